package distort;

import boofcv.alg.distort.AssignPixelValue_MB;

/**
 * Writers of an interleaved output pixel, one per data type (BoofCV's AssignPixelValue_MB).
 */
@SuppressWarnings("rawtypes")
public final class PixelAssigner {

    private PixelAssigner() {
    }

    public static final class F32 extends AssignPixelValue_MB.F32 {
    }

    public static final class S32 extends AssignPixelValue_MB.S32 {
    }

    public static final class I16 extends AssignPixelValue_MB.I16 {
    }

    public static final class I8 extends AssignPixelValue_MB.I8 {
    }
}
