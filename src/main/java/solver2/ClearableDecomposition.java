/*
 * Decomposition that can additionally be cleared through its clear method.
 */
package solver2;

public interface ClearableDecomposition extends Decomposition {
    void clear();
}
