package matrix;

import org.ejml.data.DMatrixRMaj;

public final class MatrixOps {

    private MatrixOps() {
    }

    /** Swaps columns a and b of m in place. */
    public static void swapColumns(DMatrixRMaj m, int a, int b) {
        for (int row = 0; row < m.numRows; row++) {
            double value = m.get(row, a);
            m.set(row, a, m.get(row, b));
            m.set(row, b, value);
        }
    }
}
