/*
 * Picks a gray-image writer from the requested output type and returns it, wrapped with the image
 * source, in a ConverterImpl typed as an ImageWarper. The checks run in order: an exact GrayF32
 * match first, then subclasses of GrayS32, GrayI16 and GrayI8.
 */
package app.image.convert;

import boofcv.struct.image.GrayF32;
import boofcv.struct.image.GrayI16;
import boofcv.struct.image.GrayI8;
import boofcv.struct.image.GrayS32;

import app.worker.WorkerPool;

import image.ImageSource;

import imageops.ConverterImpl;
import imageops.GrayWriter;
import imageops.ImageWarper;

import util.StringConcat;

public final class ConverterFactory {
    public static ImageWarper createConverter(ImageSource source, Class outputType) {
        final GrayWriter grayF32Writer;
        // GrayF32 is matched by identity only, so a subclass of it falls to the later checks and,
        // unless it also extends one of them, to the exception.
        if (outputType == GrayF32.class) {
            grayF32Writer = new GrayWriter.GrayF32Writer();
        } else if (GrayS32.class.isAssignableFrom(outputType)) {
            grayF32Writer = new GrayWriter.GrayS32Writer();
        } else if (GrayI16.class.isAssignableFrom(outputType)) {
            grayF32Writer = new GrayWriter.GrayI16Writer<>();
        } else if (GrayI8.class.isAssignableFrom(outputType)) {
            grayF32Writer = new GrayWriter.GrayI8Writer<>();
        } else {
            // Any type outside the four families ends here, and the message carries its simple
            // name.
            throw new IllegalArgumentException(StringConcat.concat("Output type not supported: ", outputType.getSimpleName()));
        }

        final int priority = WorkerPool.defaultPriority;
        return new ConverterImpl<>(grayF32Writer, source);
    }
}
