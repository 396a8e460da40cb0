/*
 * Holds preallocated EJML matrices, a MoveCache and an EquationPair built with tag 0, which gives
 * a Matrix2 and a 3x3 DMatrixRMaj, so callers can reuse these buffers instead of allocating new
 * ones.
 */
package app.matrix;

import cache.MoveCache;

import org.ejml.data.DMatrix3x3;
import org.ejml.data.DMatrixRMaj;

public final class MatrixHolder {

    /**
     * One row of nine values, the same element count as a 3x3 matrix.
     */
    public DMatrixRMaj buffer = new DMatrixRMaj(1, 9);
    public MoveCache cache = new MoveCache();

    // two matrices that are allocated but never kept
    {
        new DMatrix3x3();
        new DMatrix3x3();
    }

    public EquationPair pair = new EquationPair(0);

    public final DMatrix3x3 scratch0 = new DMatrix3x3();
    public final DMatrix3x3 scratch1 = new DMatrix3x3();
    public final DMatrix3x3 scratch2 = new DMatrix3x3();
    public final DMatrix3x3 scratch3 = new DMatrix3x3();
    public final DMatrix3x3 scratch4 = new DMatrix3x3();
    public final DMatrix3x3 scratch5= new DMatrix3x3();
    public final DMatrix3x3 scratch6 = new DMatrix3x3();
    public final DMatrix3x3 scratch7 = new DMatrix3x3();
    public final DMatrix3x3 scratch8= new DMatrix3x3();
    public final DMatrix3x3 scratch9 = new DMatrix3x3();
}
