/*
 * Samples a GrayS16 image at real coordinates. setImage binds the image and caches its data array,
 * so it must run before get. copy carries over only a copy of the border.
 */
package app.image.interpolate;

import border.IntImageBorder;
import boofcv.struct.image.GrayS16;
import boofcv.struct.image.ImageBase;

import interpolation.ImageSource;
import interpolation.PixelInterpolatorBase;

/**
 * 读取 GrayS16 图像在实数坐标处的像素值。
 */
public final class GrayS16Interpolator extends PixelInterpolatorBase<GrayS16> {

	public GrayS16Interpolator() {
		super(1);
	}

	public short[] pixels;

	@Override
	public void setImage(ImageBase image) {
		bindImage((GrayS16) image);
		this.pixels = this.image.data;
	}

	@Override
	public ImageSource<GrayS16> copy() {
		GrayS16Interpolator c = new GrayS16Interpolator();
		c.setBorder(border.copy());
		return c;
	}

	@Override
	public float get(float x, float y) {
		// 处理边缘，按最邻近插值
		if (x < 0 || y < 0 || x > width - 1 || y > height - 1) {
			// Out-of-range points go to the border after flooring, so x = -0.5 reads column -1.
			return ((IntImageBorder) border).get((int) Math.floor(x), (int) Math.floor(y));
		} else {
			// 取截断坐标处的像素
			return pixels[androidx.activity.result.d_2.a((int) y, stride, image.startIndex, (int) x)];
		}
	}
}
