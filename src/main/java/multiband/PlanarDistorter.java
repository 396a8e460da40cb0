package multiband;

import boofcv.alg.distort.ImageDistort;
import boofcv.alg.distort.impl.ImplImageDistort_PL;

/**
 * Distorts each band of a planar image with a single-band distorter (BoofCV's).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PlanarDistorter extends ImplImageDistort_PL {

    public PlanarDistorter(ImageDistort bandDistorter) {
        super(bandDistorter);
    }
}
