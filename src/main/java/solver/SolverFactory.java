/*
 * Picks a SolverApi: with useRealVersion it wraps MatrixImplA or MatrixImplB in SolverWrapperA by
 * size, otherwise returns SolverWrapperB and ignores size.
 */
package solver;

import wrapper.SolverWrapperA;
import wrapper.SolverWrapperB;

import impl.MatrixImplA;
import impl.MatrixImplB;

import api.MatrixApi;
import api.SolverApi;

public final class SolverFactory {
    public static SolverApi create(int size, boolean useRealVersion) {
        if (useRealVersion) {
            MatrixApi matrixImpl;
            // Inclusive threshold: 1799 gets MatrixImplB, 1800 gets MatrixImplA.
            if (size >= 1800) {
                matrixImpl = new MatrixImplA();
            } else {
                matrixImpl = new MatrixImplB();
            }
            return new SolverWrapperA(matrixImpl);
        } else {
            return new SolverWrapperB();
        }
    }
}
