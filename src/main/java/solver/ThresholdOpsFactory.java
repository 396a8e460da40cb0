/*
 * Returns an InPlaceMatrixOp for a matrix size, choosing DenseOpsB or FMatrixBlockSolver from
 * EjmlParameters.
 */
package solver;

import codec2.InPlaceMatrixOp;

import matrix.solver.DenseOpsB;
import matrix.solver.FMatrixBlockSolver;

import org.ejml.EjmlParameters;

public final class ThresholdOpsFactory {
    public static InPlaceMatrixOp create(int size) {
        if (size < EjmlParameters.f) {
            return new DenseOpsB();
        }

        // At or above EjmlParameters.f, FMatrixBlockSolver is used only when MEMORY is FASTER; all
        // other cases get DenseOpsB.
        if (EjmlParameters.MEMORY == EjmlParameters.MemoryUsage.FASTER) {
            return new FMatrixBlockSolver();
        } else {
            return new DenseOpsB();
        }
    }
}
