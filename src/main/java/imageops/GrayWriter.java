/*
 * Writes single float samples into the backing array of a gray image, with one implementation per
 * storage type. A warper binds the target with setImage and then calls setPixel with an index into
 * the data array rather than an x, y pair. The integer implementations use plain Java narrowing
 * casts, so fractions are truncated toward zero and values outside the type's range wrap instead
 * of being clamped.
 */
package imageops;

import boofcv.struct.image.GrayF32;
import boofcv.struct.image.GrayI16;
import boofcv.struct.image.GrayI8;
import boofcv.struct.image.GrayS32;
import boofcv.struct.image.ImageGray;

public interface GrayWriter<T extends ImageGray<T>>
{
    void setImage(T image);

    void setPixel(int i, float value);

    final class GrayF32Writer
            implements GrayWriter<GrayF32>
    {
        public GrayF32 image;

        @Override
        public final void setImage(GrayF32 gray)
        {
            image = gray;
        }

        @Override
        public final void setPixel(int index, float value)
        {
            image.data[index] = value;
        }
    }

    final class GrayI8Writer<T extends GrayI8<T>>
            implements GrayWriter<T>
    {
        public T image;

        @Override
        public final void setImage(T gray)
        {
            image = gray;
        }

        @Override
        public final void setPixel(int index, float value)
        {
            // The float is truncated to int and then wrapped to 8 bits, so 300.7 is stored as 44
            // (300 - 256) and -1.5 is stored as -1.
            image.data[index] = (byte) value;
        }
    }

    final class GrayI16Writer<T extends GrayI16<T>>
            implements GrayWriter<T>
    {
        public T image;

        @Override
        public final void setImage(T gray)
        {
            image = gray;
        }

        @Override
        public final void setPixel(int index, float value)
        {
            image.data[index] = (short) value;
        }
    }

    final class GrayS32Writer
            implements GrayWriter<GrayS32>
    {
        public GrayS32 image;

        @Override
        public final void setImage(GrayS32 gray)
        {
            image = gray;
        }

        @Override
        public final void setPixel(int index, float value)
        {
            image.data[index] = (int) value;
        }
    }
}
