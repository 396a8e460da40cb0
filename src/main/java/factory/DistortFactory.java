package factory;

import boofcv.alg.distort.ImageDistort;
import boofcv.alg.interpolate.InterpolatePixelS;
import boofcv.factory.distort.FactoryDistort;

public final class DistortFactory {

    private DistortFactory() {
    }

    /** A distorter for single-band images of outputClass, sampling through interpolator. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static ImageDistort createSingleBand(InterpolatePixelS interpolator, Class outputClass) {
        return FactoryDistort.distortSB(false, interpolator, outputClass);
    }
}
