/*
 * Holds two int arrays and a double array, each starting at length zero, plus a new Workspace.
 */
package textio;

import workspace.Workspace;

public final class IntDoubleBuffers
{
    public int[] intValues;

    public int[] intCounts;

    public double[] doubleValues;

    public Workspace reader;

    public IntDoubleBuffers()
    {
        intValues = new int[0];
        intCounts = new int[0];
        doubleValues = new double[0];
        reader = new Workspace();
    }
}
