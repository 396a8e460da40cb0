package app.matrix;

import math.MathUtils;
import matrix.Matrix2;
import matrix.MatrixOptions;
import numeric.Scalar;

import java.util.ArrayList;
import java.util.List;

import org.ejml.data.DMatrixRMaj;
import org.ejml.equation.e_2;

/**
 * What first and second hold depends on the constructor tag; callers must use only the methods
 * that match that tag.
 */
public final class EquationPair {

    public Object first;
    public Object second;

    // 1: a pair of scalars, 2: a list of equations, otherwise a matrix and a 3x3 buffer
    public EquationPair(int tag) {
        switch(tag) {
            case 1:
                first = new Scalar();
                second = new Scalar();
                break;
            case 2:
                first = new ArrayList<e_2>();
                break;
            default:
                MatrixOptions optionsX =
                        new MatrixOptions(false, true,true);

                first = new Matrix2(optionsX);
                second = new DMatrixRMaj(3,3);
        }
    }

    /**
     * Needs tag 1, otherwise the casts throw ClassCastException. Example: p = 5 and r = 1 give
     * pHalf 3 and qHalf 2, so first gets 3 + e and second gets 3 - e.
     */
    public final void setRoots(double p, double q, double r) {
        // mean of p and r, moved up and down by the spread term
        double pHalf = 0.5 * (p + r);
        double qHalf = 0.5 * (p - r);

        double e = MathUtils.radius(q, q, qHalf * qHalf);
        ((Scalar) first).value = pHalf + e;
        ((Scalar) second).value = pHalf - e;
    }

    /**
     * Needs tag 2, the only case where first is a list.
     */
    public final void addEquation(e_2 
    eq) {
        ((List<e_2>) first).add(eq);
    }
}
