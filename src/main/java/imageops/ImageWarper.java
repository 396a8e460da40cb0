package imageops;

import boofcv.struct.image.ImageBase;

import transform.PointSource;

import georegression.struct.point.Point2D_F32;

public interface ImageWarper<Input extends ImageBase, Output extends ImageBase>
{
    void warp(Input input, Output output);

    /**
     * Selects which of the two row loops warp runs.
     */
    void setFastPath(boolean fastPath);

    void setPointSource(PointSource<Point2D_F32> pointSource);
}
