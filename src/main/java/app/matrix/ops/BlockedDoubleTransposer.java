/*
 * Parallel-friendly transpose kernel for double matrices. Each accept call handles a band of
 * source rows and writes the matching columns of dst. The caller must size dst as src.numCols x
 * src.numRows.
 */
package app.matrix.ops;

import org.ejml.data.DMatrix1Row;
import org.ejml.data.DMatrixD1;

import pabeles.concurrency.IntRangeConsumer;

/** Writes the transpose of the src rows [rowA, rowB) into dst, one column block at a time */
public final class BlockedDoubleTransposer implements IntRangeConsumer {
	public final DMatrix1Row src;
	public final DMatrix1Row dst;
	public final int blockSize;

	public BlockedDoubleTransposer(DMatrix1Row src, int blockSize, DMatrix1Row dst) {
		this.src = src;
		this.blockSize = blockSize;
		this.dst = dst;
	}

	@Override public final void accept(int rowA, int rowB) {
		final DMatrixD1 input = src;
		final int blockSize = this.blockSize;
		final DMatrixD1 output = dst;

		// In dst, index rowA is row 0, column rowA. In src, index rowA*numCols is row rowA, column
		// 0.
		int outpU = rowA;
		int inpU = rowA*input.numCols;
		final int lengthOutpU = rowB - rowA;
		// blockSize must be positive: with 0, i never advances.
		for (int i = 0; i < input.numCols; i += blockSize) {
			int blockMax = Math.min(blockSize, input.numCols - i);
			int end = inpU + blockMax;

			for (; inpU < end; inpU++) {
				int indexCol = inpU;
				int indexLimit = outpU + lengthOutpU;
				// Copies source column inpU % numCols, down rows rowA..rowB-1, into one dst row.
				// For a 2x3 src with range [0,2), the first pass writes dst[0], dst[1] from
				// src[0], src[3].
				for (int j = outpU; j < indexLimit; j++) {
					output.data[j] = input.data[indexCol];
					indexCol += input.numCols;
				}
				// Moves to the next dst row, which receives the next source column.
				outpU += output.numCols;
			}
		}
	}
}
