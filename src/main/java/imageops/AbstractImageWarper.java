/*
 * Warps an input image into an output image. warp binds both images to the shared fields and the
 * interpolator, then records the output width and height. It then hands the row loops to a
 * subclass, calling warpFastRows or warpSafeRows depending on fastPath. The point source must be
 * set before warp, because the row jobs read it from the pointSource field.
 */
package imageops;

import boofcv.struct.image.ImageBase;

import boofcv.struct.distort.PixelTransform;

import georegression.struct.point.Point2D_F32;

import boofcv.alg.interpolate.InterpolatePixel;

public abstract class AbstractImageWarper<Input extends ImageBase<Input>, Output extends ImageBase<Output>, Interpolate extends InterpolatePixel<Input>>
        implements ImageWarper<Input, Output>
{
    public Interpolate interpolator;

    public Input input;

    public Output output;

    public PixelTransform<Point2D_F32> pointSource;

    public boolean fastPath = true;

    public int width;

    public int height;

    public AbstractImageWarper(Interpolate interpolate)
    {
        interpolator = interpolate;
    }

    @Override
    public final void warp(Input input, Output output)
    {
        // setImages must run before the row loop so that the interpolator, and any writer a
        // subclass binds, target these images.
        setImages(input, output);

        width = output.width;
        height = output.height;
        if (fastPath) {
            warpFastRows();
        } else {
            warpSafeRows();
        }
    }

    public abstract void warpFastRows();

    public abstract void warpSafeRows();

    public void setImages(Input input, Output output)
    {
        this.input = input;
        this.output = output;
        interpolator.setImage(input);
    }

    @Override
    public final void setPointSource(PixelTransform<Point2D_F32> pointSource)
    {
        this.pointSource = pointSource;
    }

    @Override
    public final void setFastPath(boolean fastPath)
    {
        this.fastPath = fastPath;
    }
}
