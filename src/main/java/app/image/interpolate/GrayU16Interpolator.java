/*
 * Samples a GrayU16 image at real coordinates. setImage binds the image and caches its short
 * array, so it must run before get. copy duplicates only the border.
 */
package app.image.interpolate;

import border.IntImageBorder;
import boofcv.struct.image.GrayU16;
import boofcv.struct.image.ImageBase;

import interpolation.ImageSource;
import interpolation.PixelInterpolatorBase;

/**
 * 读取 GrayU16 图像在实数坐标处的像素值。
 */
public final class GrayU16Interpolator extends PixelInterpolatorBase<GrayU16> {

	public GrayU16Interpolator() {
		super(1);
	}

	public short[] pixels;

	@Override
	public void setImage(ImageBase image) {
		bindImage((GrayU16) image);
		this.pixels = this.image.data;
	}

	@Override
	public ImageSource<GrayU16> copy() {
		GrayU16Interpolator c = new GrayU16Interpolator();
		c.setBorder(border.copy());
		return c;
	}

	@Override
	public float get(float x, float y) {
		// 处理边缘，按最邻近插值
		if (x < 0 || y < 0 || x > width - 1 || y > height - 1) {
			// Flooring rather than truncating keeps negative coordinates negative, so -0.5 becomes
			// -1 instead of 0.
			return ((IntImageBorder) border).get((int) Math.floor(x), (int) Math.floor(y));
		} else {
			// 取截断坐标处的像素（无符号）
			return pixels[androidx.activity.result.d_2.a((int) y, stride, image.startIndex, (int) x)] & 0xffff;
		}
	}
}
