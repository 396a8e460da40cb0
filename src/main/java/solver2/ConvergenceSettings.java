/*
 * Exposes a double tolerance and an int maximum iteration count.
 */
package solver2;

public interface ConvergenceSettings {
    public double getTolerance();
    public int getMaxIterations();
}
