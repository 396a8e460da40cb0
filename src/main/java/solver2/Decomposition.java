/*
 * Base contract reporting the row and column counts of a decomposition.
 */
package solver2;

public interface Decomposition {
    int getNumRows();
    int getNumCols();
}
