/*
 * Decomposition that solves for X from the array B, writing into an S matrix.
 */
package solver2;

import org.ejml.data.DMatrix;

public interface SolverDecomposition<S extends DMatrix> extends Decomposition {
    void solve( double[] B, S X );
}
