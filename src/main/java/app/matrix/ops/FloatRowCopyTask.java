/*
 * Per-row transpose task for float matrices: accept(row) writes src column `row` into dst row
 * `row`. dst.numCols must equal src.numRows.
 */
package app.matrix.ops;

import java.util.function.IntConsumer;

import org.ejml.data.FMatrix1Row;
import org.ejml.data.FMatrixD1;

/** Fills a row of dst from the matching column of src */
public final class FloatRowCopyTask implements IntConsumer {
	public final FMatrix1Row dst;
	public final FMatrix1Row src;

	public FloatRowCopyTask(FMatrix1Row dst, FMatrix1Row src) {
		this.dst = dst;
		this.src = src;
	}

	@Override public final void accept(int row) {
		FMatrixD1 dst = this.dst;
		FMatrixD1 src = this.src;
		// Start of dst row `row` in the row-major data array.
		final int rowIndex = row*dst.numCols;
		for (int j = rowIndex; j < rowIndex+dst.numCols; j++) {
			// The parameter doubles as the src index and advances one src row per step. For a 2x3
			// src and row 2, it reads src[2], src[5].
			dst.data[j] = src.data[row];
			row += src.numCols;
		}
	}
}
