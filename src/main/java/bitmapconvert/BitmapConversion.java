package bitmapconvert;

import android.graphics.Bitmap;

import boofcv.struct.image.GrayF32;
import boofcv.struct.image.ImageGray;
import boofcv.struct.image.Planar;

import org.ddogleg.struct.DogArray_I8;

/**
 * Bitmap to BoofCV images and the byte storage to write one back (what boofcv-android's
 * ConvertBitmap does).
 */
public final class BitmapConversion {

    private BitmapConversion() {
    }

    /**
     * The bitmap as a three-band (red, green, blue) planar image of bandType, into output when it
     * is given and not null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ImageGray<T>> Planar<T> bitmapToImage(Bitmap bitmap, Planar<T> output, Class<T> bandType,
                                                                 DogArray_I8 storage) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (output == null) {
            output = new Planar<>(bandType, width, height, 3);
        } else {
            output.reshape(width, height, 3);
        }
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = pixels[y * width + x];
                for (int band = 0; band < 3; band++) {
                    int value = (pixel >> (16 - 8 * band)) & 0xff;
                    T image = output.getBand(band);
                    int index = image.startIndex + y * image.stride + x;
                    if (image instanceof GrayF32) {
                        ((GrayF32) image).data[index] = value;
                    } else {
                        ((boofcv.struct.image.GrayU8) image).data[index] = (byte) value;
                    }
                }
            }
        }
        return output;
    }

    /** Storage of the bitmap's size in bytes, reusing storage when given. */
    public static DogArray_I8 declareStorage(Bitmap bitmap, DogArray_I8 storage) {
        if (storage == null) {
            storage = new DogArray_I8();
        }
        storage.resize(bitmap.getByteCount());
        return storage;
    }
}
