/*
 * Samples a GrayS32 image at real coordinates. setImage binds the image and caches its int array,
 * so it must run before get. copy brings only a border copy, not the image.
 */
package app.image.interpolate;

import border.IntImageBorder;
import boofcv.struct.image.GrayS32;
import boofcv.struct.image.ImageBase;

import interpolation.ImageSource;
import interpolation.PixelInterpolatorBase;

/**
 * 读取 GrayS32 图像在实数坐标处的像素值。
 */
public final class GrayS32Interpolator extends PixelInterpolatorBase<GrayS32> {

	public GrayS32Interpolator() {
		super(1);
	}

	public int[] pixels;

	@Override
	public void setImage(ImageBase image) {
		bindImage((GrayS32) image);
		this.pixels = this.image.data;
	}

	@Override
	public ImageSource<GrayS32> copy() {
		GrayS32Interpolator c = new GrayS32Interpolator();
		c.setBorder(border.copy());
		return c;
	}

	@Override
	public float get(float x, float y) {
		// 处理边缘，按最邻近插值
		if (x < 0 || y < 0 || x > width - 1 || y > height - 1) {
			// Flooring maps points just outside the image, such as y = -0.3, to row -1 for the
			// border to resolve.
			return ((IntImageBorder) border).get((int) Math.floor(x), (int) Math.floor(y));
		} else {
			// 取截断坐标处的像素
			return pixels[androidx.activity.result.d_2.a((int) y, stride, image.startIndex, (int) x)];
		}
	}
}
