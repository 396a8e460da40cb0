/*
 * Maps animation progress through a curve given as evenly spaced samples. It clamps input outside
 * 0..1 and passes the neighbouring samples and the fraction between them to MathUtils.lerp.
 */
package text.decode;

import numeric.MathUtils;

import android.view.animation.Interpolator;

public abstract class PiecewiseInterpolator implements Interpolator
{
	public final float[] values;
	public final float step;
	
	public PiecewiseInterpolator(float[] values)
	{
		this.values = values;
		
		step = 1F / (values.length - 1);
	}
	
	@Override
	public final float getInterpolation(final float input)
	{
		if(input >= 1F) return 1F;
		if(input <= 0F) return 0F;
		
		// With 5 values, step is 0.25; input 0.6 gives low = 2 and fraction (0.6 - 0.5) / 0.25 =
		// 0.4.
		int low = Math.min((int)(input * (values.length - 1)), values.length - 2);
		return MathUtils.lerp(values[low + 1], values[low], (input - (low * step)) / step, values[low]);
	}
}
