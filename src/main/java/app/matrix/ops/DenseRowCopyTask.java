/*
 * Per-row transpose task for double matrices: accept(row) fills dst row `row` from src column
 * `row`. It expects dst.numCols to equal src.numRows.
 */
package app.matrix.ops;

import java.util.function.IntConsumer;

import org.ejml.data.DMatrix1Row;
import org.ejml.data.DMatrixD1;

/** Fills a row of dst from the matching column of src */
public final class DenseRowCopyTask implements IntConsumer {
	public final DMatrix1Row dst;
	public final DMatrix1Row src;

	public DenseRowCopyTask(DMatrix1Row dst, DMatrix1Row src) {
		this.dst = dst;
		this.src = src;
	}

	@Override public final void accept(int row) {
		DMatrixD1 dst = this.dst;
		DMatrixD1 src = this.src;
		// Offset of the first element of dst row `row`.
		final int rowIndex = row*dst.numCols;
		for (int j = rowIndex; j < rowIndex+dst.numCols; j++) {
			// row is reused as the source index, stepping down one column. For a 3x2 src and row
			// 1, this reads src[1], src[3], src[5].
			dst.data[j] = src.data[row];
			row += src.numCols;
		}
	}
}
