package svd;

import decomposition.SvdAlgorithm;
import org.ejml.data.DMatrixRMaj;

/**
 * Singular value decomposition for a null space: (compact, needU, needV).
 */
public final class SvdDecomposer extends SvdAlgorithm {

    public SvdDecomposer(boolean compact, boolean needU, boolean needV) {
        super(compact, needU, needV);
    }

    public int getNumberOfValues() {
        return numberOfSingularValues();
    }

    /** V, not transposed, into v (a new matrix when null). */
    public DMatrixRMaj getV(DMatrixRMaj v) {
        return getV(v, false);
    }
}
