/*
 * Fills a complex matrix in place. applyInPlace uses kind to pick single or double precision. Each
 * path resizes dst to workMatrix's shape, sets dst to the identity and then calls apply(dst, dst).
 * workMatrix must be set to the matching matrix type before the call, or the cast fails.
 */
package app.matrix2;

import org.ejml.dense.row.CommonOps_CDRM;

import org.ejml.data.CMatrixD1;
import org.ejml.data.CMatrixRMaj;
import org.ejml.data.Matrix;
import org.ejml.data.ReshapeMatrix;
import org.ejml.data.ZMatrixD1;
import org.ejml.data.ZMatrixRMaj;

import org.ejml.dense.row.CommonOps_ZDRM;

import codec2.InPlaceMatrixOp;

public abstract class MatrixOperation implements InPlaceMatrixOp {
	public final int kind;

	public MatrixOperation(int kind) {
		this.kind = kind;
	}

	public int size;
	public ReshapeMatrix workMatrix;
	public int count;

	@Override
	public void applyInPlace(Matrix dst) {
		// With kind 0 the single-precision path runs. Kind 1 and every other value take the
		// double-precision path, so dst must be a ZMatrixRMaj there or the cast throws.
		switch (kind) {
			case 0:
				processComplex((CMatrixRMaj) dst);
				break;
			case 1:
			default:
				processZComplex((ZMatrixRMaj) dst);
				break;
		}
	}

	public void processComplex(CMatrixRMaj dst) {
		final CMatrixD1 work = (CMatrixRMaj) workMatrix;
		final int n = work.numRows;
		final int m = work.numCols;
		// The reshape comes before setIdentity so the identity takes workMatrix's size: a 3 by 3
		// workMatrix gives a 3 by 3 identity.
		dst.reshape(n, m);
		CommonOps_CDRM.setIdentity(dst);
		apply(dst, dst);
	}

	public void processZComplex(ZMatrixRMaj dst) {
		final ZMatrixD1 work = (ZMatrixRMaj) workMatrix;
		final int n = work.numRows;
		final int m = work.numCols;
		dst.reshape(n, m);
		CommonOps_ZDRM.setIdentity(dst);
		apply(dst, dst);
	}
}
