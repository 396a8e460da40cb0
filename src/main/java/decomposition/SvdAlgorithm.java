package decomposition;

import org.ejml.dense.row.decomposition.svd.SvdImplicitQrDecompose_DDRM;

/**
 * Singular value decomposition (EJML's implicit QR). Without arguments it gives the singular
 * values only.
 */
public class SvdAlgorithm extends SvdImplicitQrDecompose_DDRM {

    public SvdAlgorithm() {
        this(true, false, false);
    }

    public SvdAlgorithm(boolean compact, boolean needU, boolean needV) {
        super(compact, needU, needV, false);
    }
}
