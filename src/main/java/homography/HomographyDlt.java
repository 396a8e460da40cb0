package homography;

import decomposition.SvdAlgorithm;
import org.ejml.data.DMatrixRMaj;
import svd.SvdDecomposer;

/**
 * The direct linear transform for a homography, as BoofCV's HomographyDirectLinearTransform holds
 * it: the linear system (two rows per point pair), the null-space solver that finds H from it and
 * the adjuster that scales H by its middle singular value.
 */
public final class HomographyDlt {

    public final DMatrixRMaj matrix = new DMatrixRMaj(0, 9);
    public final NullSpaceSolver nullSpaceSolver = new NullSpaceSolver();
    public final Adjuster adjuster = new Adjuster();

    /** The null space by SVD; compact while the system is at least as tall as wide. */
    public static final class NullSpaceSolver {
        public boolean compact = true;
        public SvdDecomposer svd = new SvdDecomposer(true, false, true);
        public DMatrixRMaj v;
    }

    public static final class Adjuster {
        public final Object svd = new SvdAlgorithm();
    }
}
