package distort;

import boofcv.alg.distort.AssignPixelValue_MB;
import boofcv.alg.distort.ImageDistortBasic_IL;
import boofcv.alg.interpolate.InterpolatePixelMB;

/**
 * Distorts an interleaved image, writing each output pixel through the assigner (BoofCV's).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class InterleavedDistorter extends ImageDistortBasic_IL {

    public InterleavedDistorter(AssignPixelValue_MB assigner, InterpolatePixelMB interpolator) {
        super(assigner, interpolator);
    }
}
