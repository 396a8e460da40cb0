/*
 * Decomposition, typed by a DMatrix subtype, that adds a reset operation.
 */
package solver2;

import org.ejml.data.DMatrix;

public interface ResettableDecomposition<S extends DMatrix>
        extends Decomposition
{
    public void reset();
}
