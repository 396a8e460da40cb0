package imageutil;

import androidx.constraintlayout.core.parser.b_2;

import boofcv.struct.image.ImageBase;
import boofcv.struct.image.ImageGray;

import boofcv.core.image.GeneralizedImageOps;

public final class ImageUtil {

    /**
     * Checks to see if the two images are the same size.
     *
     * @param imageA One of the images.
     * @param imageB The other image.
     */
    public static void checkSameSize(ImageBase<?> imageA, ImageBase<?> imageB) {
        // Width is checked first, so when both dimensions differ only the width mismatch is
        // reported.
        if (imageA.width != imageB.width)
            throw new IllegalArgumentException(b_2.b("Image widths do not match. ", imageA.width, " ", imageB.width));
        if (imageA.height != imageB.height)
            throw new IllegalArgumentException(b_2.b("Image heights do not match. ", imageA.height, " ", imageB.height));
    }

    /**
     * If null then a new image is returned, otherwise it is reshaped to the input's size.
     */
    public static <In extends ImageGray, Out extends ImageGray>
    Out ensureOutput(In src, Out dst, Class<Out> dstType) {
        // dstType is used only when dst is null. A supplied dst keeps its own type and is reshaped
        // to the width and height of src.
        if (dst == null) {
            dst = (Out) GeneralizedImageOps.createSingleBand(dstType, src.width, src.height);
        } else {
            dst.reshape(src.width, src.height);
        }
        return dst;
    }

    /**
     * ref is only read, and a and b both end up with its width and height.
     */
    public static void reshapeBoth(ImageBase<?> ref, ImageBase<?> a, ImageBase<?> b) {
        a.reshape(ref.width, ref.height);
        b.reshape(ref.width, ref.height);
    }
}
