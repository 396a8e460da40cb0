/*
 * Returns an InPlaceMatrixOp for a matrix size, using EjmlParameters to pick DenseOpsA or
 * DMatrixBlockSolver.
 */
package solver;

import codec2.InPlaceMatrixOp;

import matrix.solver.DMatrixBlockSolver;
import matrix.solver.DenseOpsA;

import org.ejml.EjmlParameters;

public final class DefaultOpsFactory {
    public static InPlaceMatrixOp create(int size) {
        if (size < EjmlParameters.f) {
            return new DenseOpsA();
        }

        // At or above EjmlParameters.f, the block solver is used only when MEMORY is FASTER.
        if (EjmlParameters.MEMORY == EjmlParameters.MemoryUsage.FASTER) {
            return new DMatrixBlockSolver();
        } else {
            return new DenseOpsA();
        }
    }
}
