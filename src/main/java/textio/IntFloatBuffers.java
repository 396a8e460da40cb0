/*
 * Holds two int arrays and a float array, each starting at length zero, plus a new Workspace.
 */
package textio;

import workspace.Workspace;

public final class IntFloatBuffers
{
    public int[] intValues;

    public int[] intCounts;

    public float[] floatValues;

    public Workspace reader;

    public IntFloatBuffers()
    {
        intValues = new int[0];
        intCounts = new int[0];
        floatValues = new float[0];
        reader = new Workspace();
    }
}
