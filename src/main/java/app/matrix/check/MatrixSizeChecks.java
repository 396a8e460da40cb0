/*
 * Threshold tests that report whether a matrix exceeds 50000 elements. Dense matrices are measured
 * by rows times columns, while sparse matrices are measured by their stored non-zero length.
 */
package app.matrix.check;

import org.ejml.data.Matrix;
import org.ejml.data.MatrixSparse;

import pabeles.concurrency.ConcurrencyOps;

/**
 * Tells whether a matrix holds more than 50000 elements
 */
public final class MatrixSizeChecks extends ConcurrencyOps {

	/**
	 * The test is strict: 300 x 200 = 60000 gives true, but 200 x 250 = 50000 gives false. The
	 * product is computed in int.
	 */
	public static boolean isLarge(Matrix m) {
		int numRows = m.getNumRows();
		int numCols = m.getNumCols();
		return numRows * numCols > 50000;
	}

	/**
	 * Measures only the non-zero length, not the full shape, so a huge sparse matrix holding few
	 * values counts as small.
	 */
	public static boolean isLargeSparse(MatrixSparse m) {
		int numElements = m.getNonZeroLength();
		return numElements > 50000;
	}
}
