/*
 * Copies one pixel's per-band float samples into an interleaved image, with one implementation per
 * storage type. setBand binds the target, and writeFloats stores numBands consecutive values
 * starting at a data-array offset. The caller advances the offset by numBands for each pixel. The
 * array passed in needs at least numBands entries, otherwise reading it throws.
 */
package imageops;

import boofcv.struct.image.ImageMultiBand;
import boofcv.struct.image.InterleavedF32;
import boofcv.struct.image.InterleavedI16;
import boofcv.struct.image.InterleavedI8;
import boofcv.struct.image.InterleavedS32;

public interface MultiBandWriter<T extends ImageMultiBand<T>>
{
    void setBand(T image);

    void writeFloats(int startIdxImg, float[] band);

    final class F32Writer
            implements MultiBandWriter<InterleavedF32>
    {
        public InterleavedF32 image;

        @Override
        public final void setBand(InterleavedF32 band)
        {
            image = band;
        }

        @Override
        public final void writeFloats(int offset, float[] data)
        {
            // The loop runs over the image's numBands, not over the length of the array passed in,
            // so any extra entries are ignored. With three bands and offset 30, this writes
            // data[30], data[31] and data[32].
            for (int i = 0; i < image.numBands; i++) {
                image.data[i + offset] = data[i];
            }
        }
    }

    final class I8Writer<T extends InterleavedI8<T>>
            implements MultiBandWriter<T>
    {
        public T image;

        @Override
        public final void setBand(T band)
        {
            image = band;
        }

        @Override
        public final void writeFloats(int offset, float[] data)
        {
            for (int i = 0; i < image.numBands; i++) {
                // The float is truncated and then wrapped to a signed byte, so 255.9 becomes 255
                // and is stored as -1.
                image.data[i + offset] = (byte) data[i];
            }
        }
    }

    final class I16Writer<T extends InterleavedI16<T>>
            implements MultiBandWriter<T>
    {
        public T image;

        @Override
        public final void setBand(T band)
        {
            image = band;
        }

        @Override
        public final void writeFloats(int offset, float[] data)
        {
            for (int i = 0; i < image.numBands; i++) {
                image.data[i + offset] = (short) data[i];
            }
        }
    }

    final class S32Writer
            implements MultiBandWriter<InterleavedS32>
    {
        public InterleavedS32 image;

        @Override
        public final void setBand(InterleavedS32 band)
        {
            image = band;
        }

        @Override
        public final void writeFloats(int offset, float[] data)
        {
            for (int i = 0; i < image.numBands; i++) {
                image.data[i + offset] = (int) data[i];
            }
        }
    }
}
