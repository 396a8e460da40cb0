/*
 * Bilinear sampling at fractional coordinates for single-precision or 16-bit integer gray images.
 * With kind 0 it reads GrayF32 pixels and a BorderFloat, and with any other kind it reads GrayS16
 * pixels and a BorderFloatCast. interpolate chooses per point between direct array reads in
 * interpolateInterior and border lookups in interpolateBorder, depending on whether the full 2x2
 * neighbourhood fits in width and height. The image, border and stride inherited from
 * InterpolatorBase must be set first.
 */
package app.image.interpolate;

import boofcv.struct.image.GrayF32;
import boofcv.struct.image.GrayS16;
import interpolation.ImageSource;
import interpolation.InterpolatorBase;
import imageborder.BorderFloat;
import imageborder.BorderFloatCast;

public final class BilinearFloatInterpolator
	extends InterpolatorBase
{
	/**
	 * Keeps kind 0 as 0 and maps every other kind to 1. The new instance gets a copy of the border
	 * from border.copy(); no image is set here.
	 */
	@Override
	public final ImageSource copy()
	{
		switch(kind) {
			case 0 -> {
				BilinearFloatInterpolator i = new BilinearFloatInterpolator(0);
				i.setBorder(border.copy());
				return i;
			}
			default -> {
				BilinearFloatInterpolator i = new BilinearFloatInterpolator(1);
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
					// For height 6, y = 4.0 is still interior because it reads rows 4 and 5, but y
					// = 4.2 goes to interpolateBorder.
					return x < 0 || y < 0 || x > width - 2 || y > height - 2 ? interpolateBorder(x, y) : interpolateInterior(x, y);
				}
			default ->
				{
					return x < 0 || y < 0 || x > width - 2 || y > height - 2 ? interpolateBorder(x, y) : interpolateInterior(x, y);
				}
		}
	}

	/**
	 * Flooring handles negative positions correctly: y = -1.5 gives row -2 with ay = 0.5. Each
	 * corner then comes from the border, which answers for coordinates outside the image.
	 */
	public final float interpolateBorder(final float x, final float y)
	{
		switch(kind) {
			case 0 -> {
				final float xFloor = (float)Math.floor(x);
				final float yFloor = (float)Math.floor(y);

				final int xFloorInt = (int)xFloor;
				final int yFloorInt = (int)yFloor;

				final float ax = x - xFloor;
				final float ay = y - yFloor;

				final BorderFloat b = (BorderFloat)border;

				// All arithmetic is in float here, so both kinds share the same precision.
				return (1 - ax)*(1 - ay)*b.get(xFloorInt,yFloorInt) +
						(ax)*(1 - ay)*b.get(xFloorInt + 1,yFloorInt) +
						(ax)*(ay)*b.get(xFloorInt + 1,yFloorInt + 1) +
						(1 - ax)*(ay)*b.get(xFloorInt,yFloorInt + 1);
			}
			default -> {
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
	 * Callers must keep x in 0..width-2 and y in 0..height-2, as interpolate does. Then truncation
	 * matches floor and every index stays in range.
	 */
	public final float interpolateInterior(final float x, final float y)
	{
		switch(kind) {
			case 0 -> {
				final int xFloorInt = (int)x;
				final int yFloorInt = (int)y;

				final float ax = x - xFloorInt;
				final float ay = y - yFloorInt;

				final GrayF32 img = (GrayF32)image;

				// Neighbours are index1 + 1 to the right and index1 + stride one row down, so
				// index1 must point at the top-left pixel.
				int index1 = androidx.activity.result.d_2.a(yFloorInt, stride, img.startIndex, xFloorInt);
				final float[] data = img.data;

				return (1 - ax)*(1 - ay)*data[index1] +
						(ax)*(1 - ay)*data[index1 + 1] +
						(ax)*(ay)*data[index1 + 1 + stride] +
						(1 - ax)*(ay)*data[index1 + stride];
			}
			default -> {
				final int xFloorInt = (int)x;
				final int yFloorInt = (int)y;

				final float ax = x - xFloorInt;
				final float ay = y - yFloorInt;

				final GrayS16 img = (GrayS16)image;

				int index1 = androidx.activity.result.d_2.a(yFloorInt, stride, img.startIndex, xFloorInt);
				final short[] data = img.data;

				// short samples widen to float, so negative pixel values weight correctly.
				return (1 - ax)*(1 - ay)*data[index1] +
						(ax)*(1 - ay)*data[index1 + 1] +
						(ax)*(ay)*data[index1 + 1 + stride] +
						(1 - ax)*(ay)*data[index1 + stride];
			}
		}
	}

	/**
	 * Decides which image and border classes are cast to; attaching mismatched types makes those
	 * casts throw ClassCastException.
	 */
	public final int kind;

	public BilinearFloatInterpolator(int kind) {
		super(0);
		this.kind = kind;
	}
}
