/*
 * Maps one double to another double through its evaluate method.
 */
package solver2;

public interface ScalarFunction {
    public double evaluate(double dVal);
}
