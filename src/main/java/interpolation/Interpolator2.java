package interpolation;

/**
 * The Interpolator takes in a set of equally spaced sampled values and a target
 * position and computes the interpolated value at the target position. The interpolation 
 * uses a variation of Neville's method.
 * 
 * <p>The interpolator requires setting the values and then calling the 
 * interpolate method for a given position in the sequence. The constructor
 * allocates the work buffers for the maximum amount of data used by an
 * interpolation and all the interaction methods use primitive types.</p>
 */
public final class Interpolator2
{
    /**
     * Only the first order + 1 entries of values are read; they are samples at x = 0, 1, ...,
     * order. The caller must set values and size before interpolating.
     */
    public float[] values;
    public float[] down;
    public float[] up;
    public int size;
    
    /**The Interpolator constructor.
     * 
     * @param maxLength the maximum number of values to be interpolated
     */
    public Interpolator2(int maxLength)
    {
        this.up = new float[maxLength];
        this.down = new float[maxLength];
    }

    /**
     * Rounds pos to the nearest sample index, with a fraction of exactly .5 rounding down, then
     * clamps it to [0, intOrder]. For example 2.5 gives 2, 2.6 gives 3, and -0.3 gives 0.
     */
    private int getIndex(float pos, int intOrder) {
        int roundPos = (((pos % 1) <= 0.5f) ? (int) pos : ((int) pos + 1));
        if(roundPos > intOrder)
            roundPos = intOrder;
        else if(roundPos < 0)
            roundPos = 0;
        return roundPos;
    }

    /**The interpolate method computes the interpolated value at the pos 
     * parameter.
     * 
     * @param pos the position in the interpolation
     *            
     * @param order the interpolation order
     * @return the interpolated value
     * @throws IllegalArgumentException if the order is negative, not smaller than
     *         the number of values or too large for the work buffers
     */
    public final float interpolate(float pos, int order)
    {
        int intOrder = (int) order;
        // The work buffers hold maxLength entries, so order + 1 points must fit in them and must
        // exist in values.
        if (intOrder < 0 || intOrder + 0 + 1 > up.length || intOrder >= size)
        {
            throw new IllegalArgumentException("Bad arguments");
        }

        final int start = getIndex(pos, intOrder);

        for (int i = 0; i < intOrder + 0 + 1; i++)
        {
            up[i] = values[i + 0];
            down[i] = values[i + 0];
        }

        // ns tracks which correction column of the tableau is next; it starts just left of the
        // sample nearest pos.
        int ns = start - 1;
        float fValue = values[start];

        /* Coefficient table computation and interpolated value computation
         * computed for every levels. */
        for (int i = 1; i < intOrder + 0 + 1; i++)
        {
            int levelSize = intOrder + 1 - i;
            for (int j = 0; j < levelSize; j++)
            {
                // ku and kd are the distances from pos to the two samples this entry spans, i
                // apart.
                float ku = ((j + 0) - pos);
                float kd = ((j + 0 + i) - pos);
                float vu = up[j+1] - down[j];
                float vd = ku - kd;

                // In exact arithmetic vd equals -i. It can only become zero when pos is so large
                // that both distances round to the same float.
                if (vd == 0.0)
                    throw new RuntimeException("Two x's are identical");
                float ratio = vu / vd;
                down[j] = kd * ratio;
                up[j] = ku * ratio;
            }

            // Takes the correction that keeps the path centred on the starting sample. It uses up
            // while ns + 1 lies in the lower half of the level, and otherwise uses down and moves
            // ns one step left.
            if ((ns + 1) * 2 < levelSize)
                fValue += up[ns + 1];
            else
            {
                fValue += down[ns];
                --ns;
            }
        }

        return fValue;
    }
}
