/*
 * The contract for warping one image into another: set the point source and the fast-path flag,
 * then call warp with both images.
 */
package imageops;

import boofcv.struct.image.ImageBase;

import boofcv.struct.distort.PixelTransform;

import georegression.struct.point.Point2D_F32;

public interface ImageWarper<Input extends ImageBase, Output extends ImageBase>
{
    void warp(Input input, Output output);

    void setFastPath(boolean fastPath);

    void setPointSource(PixelTransform<Point2D_F32> pointSource);
}
