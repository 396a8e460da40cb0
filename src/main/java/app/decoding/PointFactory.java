/*
 * Creates new point objects for pooled arrays, with the type chosen by the code given at
 * construction; the static constants cover codes 0 to 4.
 */
package app.decoding;

import boofcv.alg.feature.detect.line.gridline.Edgel;

import georegression.struct.point.Point2D_F32;
import georegression.struct.point.Point2D_F64;
import georegression.struct.point.Point2D_I16;
import georegression.struct.point.Point2D_I32;

import util.intlist.Factory;

public final class PointFactory implements Factory
{
	public final static PointFactory EDGEL = new PointFactory(0);
	public final static PointFactory POINT_I16 = new PointFactory(1);
	public final static PointFactory POINT_F32 = new PointFactory(2);
	public final static PointFactory POINT_F64 = new PointFactory(3);
	public final static PointFactory POINT_I32 = new PointFactory(4);

	public final int type;

	public PointFactory(int type)
	{
		this.type = type;
	}

	@Override
	public final Object newInstance()
	{
		return switch (this.type)
		{
			case 0 -> new Edgel();
			case 1 -> new Point2D_I16();
			case 2 -> new Point2D_F32();
			case 3 -> new Point2D_F64();
			// Any code other than 0 to 3, such as 4 or 9, yields a Point2D_I32.
			default -> new Point2D_I32();
		};
	}
}
