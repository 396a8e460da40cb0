/*
 * Picks a DecompositionApi: with useRealVersion it wraps MatrixImplC or MatrixImplD in
 * DecompositionWrapperA by size, otherwise returns a ColumnPermuter and ignores size.
 */
package solver;

import wrapper.ColumnPermuter;
import wrapper.DecompositionWrapperA;

import impl.MatrixImplC;
import impl.MatrixImplD;

import api.DecompositionApi;
import api.DecompositionImplApi;

public final class DecompositionFactory {
    public static DecompositionApi create(int size, boolean useRealVersion) {
        if (useRealVersion) {
            DecompositionImplApi matrixImpl;
            // Inclusive threshold: 1799 gets MatrixImplD, 1800 gets MatrixImplC.
            if (size >= 1800) {
                matrixImpl = new MatrixImplC();
            } else {
                matrixImpl = new MatrixImplD();
            }
            return new DecompositionWrapperA(matrixImpl);
        } else {
            return new ColumnPermuter();
        }
    }
}
