package interpolate

import boofcv.alg.interpolate.InterpolatePixelMB
import boofcv.alg.interpolate.InterpolatePixelS

/** Pixel interpolation of single-band images (BoofCV's). */
typealias GrayInterpolator = InterpolatePixelS<*>

/** Pixel interpolation of interleaved images (BoofCV's). */
typealias InterleavedInterpolator = InterpolatePixelMB<*>
