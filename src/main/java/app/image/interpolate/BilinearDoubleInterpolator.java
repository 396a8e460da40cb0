/*
 * Samples a grayscale image at fractional coordinates by bilinear weighting of the four pixels
 * around the point. The kind field picks the storage: 0 reads a GrayF64 and a BorderDouble, and
 * any other value reads a GrayS32 and a BorderFloatCast. interpolate sends each point to
 * interpolateInterior, which indexes the raw data array, when the whole 2x2 block is inside the
 * image, and otherwise to interpolateBorder, which fetches each corner through the border. image,
 * border, width, height and stride come from InterpolatorBase and must be set before sampling.
 */
package app.image.interpolate;

import boofcv.struct.image.GrayF64;
import boofcv.struct.image.GrayS32;
import interpolation.ImageSource;
import interpolation.InterpolatorBase;
import imageborder.BorderDouble;
import imageborder.BorderFloatCast;

public final class BilinearDoubleInterpolator
		extends InterpolatorBase
{
	/**
	 * Builds a new instance with kind 0, or 1 for any other kind, and a border from border.copy();
	 * nothing here attaches an image, so the copy needs one before it can sample.
	 */
	@Override
	public final ImageSource copy()
	{
		switch(kind) {
			case 0 -> {
				BilinearDoubleInterpolator i = new BilinearDoubleInterpolator(0);
				i.setBorder(border.copy());
				return i;
			}
			default -> {
				BilinearDoubleInterpolator i = new BilinearDoubleInterpolator(1);
				i.setBorder(border.copy());
				return i;
			}
		}
	}

	@Override
	public final float interpolate(final float x, final float y)
	{
		switch(kind) {
			case 0 ->
				{
					// The interior path reads columns x..x+1 and rows y..y+1 directly, so it runs
					// only for 0 <= x <= width-2 and 0 <= y <= height-2. With width 10, x = 7.5
					// reads columns 7 and 8 directly, while x = 8.5 goes to the border path.
					return x < 0 || y < 0 || x > width - 2 || y > height - 2 ? interpolateBorder(x, y) : interpolateInterior(x, y);
				}
			default ->
				{
					return x < 0 || y < 0 || x > width - 2 || y > height - 2 ? interpolateBorder(x, y) : interpolateInterior(x, y);
				}
		}
	}

	/**
	 * Uses Math.floor rather than an int cast so negative coordinates round down: x = -0.25 gives
	 * corner column -1 and ax = 0.75. The border object supplies values for corners that lie
	 * outside the image.
	 */
	public final float interpolateBorder(final float x, final float y)
	{
		switch(kind) {
			case 0 ->
				{
					// Weights and the sum stay in double and are narrowed to float only at the
					// return.
					final double xFloor = Math.floor(x);
					final double yFloor = Math.floor(y);

					final int xFloorInt = (int)xFloor;
					final int yFloorInt = (int)yFloor;

					final double ax = x - xFloor;
					final double ay = y - yFloor;

					final BorderDouble b = (BorderDouble)border;

					// The four weights sum to 1. With ax = 0.25 and ay = 0.5 they are 0.375
					// top-left, 0.125 top-right, 0.125 bottom-right and 0.375 bottom-left.
					return (float)((1 - ax)*(1 - ay)*b.get(xFloorInt,yFloorInt) +
						(ax)*(1 - ay)*b.get(xFloorInt + 1,yFloorInt) +
						(ax)*(ay)*b.get(xFloorInt + 1,yFloorInt + 1) +
						(1 - ax)*(ay)*b.get(xFloorInt,yFloorInt + 1));
				}
			default ->
				{
					final float xFloor = (float)Math.floor(x);
					final float yFloor = (float)Math.floor(y);

					final int xFloorInt = (int)xFloor;
					final int yFloorInt = (int)yFloor;

					final float ax = x - xFloor;
					final float ay = y - yFloor;

					final BorderFloatCast b = (BorderFloatCast)border;

					return (1 - ax)*(1 - ay)*b.get(xFloorInt,yFloorInt) +
						(ax)*(1 - ay)*b.get(xFloorInt + 1,yFloorInt) +
						(ax)*(ay)*b.get(xFloorInt + 1,yFloorInt + 1) +
						(1 - ax)*(ay)*b.get(xFloorInt,yFloorInt + 1);
				}
		}
	}

	/**
	 * Relies on the bounds checked in interpolate: x and y are non-negative there, so the int cast
	 * equals floor and the 2x2 block lies inside data.
	 */
	public final float interpolateInterior(final float x, final float y)
	{
		switch(kind) {
			case 0 ->
				{
					final int xFloorInt = (int) x;
					final int yFloorInt = (int) y;

					final double ax = x - xFloorInt;
					final double ay = y - yFloorInt;

					final GrayF64 img = (GrayF64)image;

					// The right neighbour is index1 + 1 and the pixel below is index1 + stride, so
					// index1 must address the top-left pixel of the block.
					int index1 = androidx.activity.result.d_2.a(yFloorInt, stride, img.startIndex, xFloorInt);
					final double[] data = img.data;

					return (float)((1 - ax)*(1 - ay)*data[index1] +
							(ax)*(1 - ay)*data[index1 + 1] +
							(ax)*(ay)*data[index1 + 1 + stride] +
							(1 - ax)*(ay)*data[index1 + stride]);
				}
			default ->
				{
					final int xFloorInt = (int)x;
					final int yFloorInt = (int)y;

					final float ax = x - xFloorInt;
					final float ay = y - yFloorInt;

					// int pixels are promoted to float for weighting, so the result can be
					// fractional.
					final GrayS32 img = (GrayS32)image;

					int index1 = androidx.activity.result.d_2.a(yFloorInt, stride, img.startIndex, xFloorInt);
					final int[] data = img.data;

					return (1 - ax)*(1 - ay)*data[index1] +
							(ax)*(1 - ay)*data[index1 + 1] +
							(ax)*(ay)*data[index1 + 1 + stride] +
							(1 - ax)*(ay)*data[index1 + stride];
				}
		}
	}

	/**
	 * Must match the attached image and border types, or the casts in the sampling methods throw
	 * ClassCastException.
	 */
	public final int kind;

	public BilinearDoubleInterpolator(int kind) {
		super(0);
		this.kind = kind;
	}
}
