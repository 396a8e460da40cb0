/*
 * Factors a row-major double matrix as A·P = Q·R with Householder reflections and column pivoting.
 * decomposeRowMajor copies A into the column-major dataQR arrays and keeps the squared norm of
 * each column's rows from step k down. At each step it swaps the column with the largest such norm
 * into position k, builds a reflector in place and applies it to the rest. pivots records the
 * column order, which getP turns into a matrix, and getQ replays the stored reflectors and gammas,
 * so both read state left by the last decomposition. Reflection stops early once the pivot column
 * is near zero, and numReflectors keeps the count built.
 */
package decomposition;

import constants.ColorConstants;

import decomposer.MatrixDecomposer;

import kotlinx.coroutines.z_2;

import matrix.DoubleMatrixOps;

import org.ejml.data.DMatrixRMaj;
import org.ejml.data.Matrix;

public final class ColPivQRDouble extends DoubleQRPivotBase
        implements MatrixDecomposer
{
    /**
     * pivots[j] is the original column index now at position j, and norms[j] is the squared norm
     * of that column's rows from the current step down; both are swapped in step with dataQR.
     */
    public int[] pivots;
    public double[] norms;

    /**
     * Scaled by normA, this sets the column size at or below which no more reflectors are built.
     */
    public double tolerance = ColorConstants.epsilon;

    /**
     * Count of reflectors actually built; getQ replays only these.
     */
    public int numReflectors;
    public double normA;

    @Override
    public boolean decomposeRowMajor(DMatrixRMaj A)  {

        int m = A.numRows;
        int n = A.numCols;

        super.reshape(m, n);

        // initialize pivot matrices
        if (pivots == null || pivots.length < n ) {
            // super.reshape skips the override below, so the pivot arrays are grown here; they are
            // only replaced when too short and may be longer than n.
            pivots = new int[n];
            norms = new double[n];
        }

        normA = z_2.A(A);

        // Must come before the norm loop, which reads dataQR[col] as whole columns.
        convertToColumnMajor(A);

        // initialize pivot matrices and compute initial norm squared
        for (int col = 0; col < numCols; col++) {
            // Start from the identity order; for example a column (3, 4) gets norm 25.
            pivots[col] = col;
            double total = 0.0;
            double value = 0.0;

            double[] dataArr = dataQR[col];

            for(int row = 0; row < numRows; row++) {
                value = dataArr[row];
                total += value * value;
            }
            norms[col] = total;
        }

        numReflectors = 0;
        for (int k = 0; k < minLength; k++) {
            if( k > 0 ) {
                boolean weightRecompute = false;

                // The previous reflector fixed row k-1, so subtracting the square of that entry
                // leaves the norm of rows k and below, e.g. 25 − 3² = 16.
                for (int col = k; col < numCols; col++) {
                    double d = dataQR[col][k-1];
                    norms[col] -= d*d;

                    // Cancellation can push a downdated norm below zero; then the loop stops and
                    // every remaining norm is recomputed from rows k onward, which also covers the
                    // columns the break skipped.
                    if (norms[col] < 0) {
                        weightRecompute = true;
                        break;
                    }
                }

                if( weightRecompute ) {
                    for (int col = k; col < numCols; col++) {
                        double roundError = 0;
                        double dVal = 0;

                        double[] columnData = dataQR[col];

                        for(int colIndex = k; colIndex < numRows; colIndex++) {
                            dVal = columnData[colIndex];
                            roundError += dVal * dVal;
                        }
                        norms[col] = roundError;
                    }
                }
            }

            // find the column that has the most energy left in it
            double singleVal = norms[k];
            double softVal;
            int topCol = k;

            // Strict > keeps the lowest index on ties, e.g. norms {4, 9, 9} at k = 0 pick column
            // 1; if column k already has the most, the swaps below exchange it with itself.
            for (int i = k + 1; i < numCols; i++) {
                if (norms[i] > singleVal) {
                    singleVal = norms[i];
                    topCol = i;
                }
            }

            // Column arrays, norms and pivots are swapped together so index k means the same
            // column in all three.
            double[] colArr = dataQR[k];
            dataQR[k] = dataQR[topCol];
            dataQR[topCol] = colArr;

            softVal = norms[k];
            norms[k] = norms[topCol];
            norms[topCol] = softVal;

            int inValue = pivots[k];
            pivots[k] = pivots[topCol];
            pivots[topCol] = inValue;

            // Compute the householder vector
            double[] orgColArr = dataQR[k];
            double colVal = DoubleMatrixOps.findMax(orgColArr, k, numRows - k);
            boolean reflected;

            // The test is relative to the input's scale: with normA = 10, a column whose value
            // from findMax is at most 10·tolerance ends the loop.
            if (colVal <= tolerance * normA) {
                // The column's norm is close to zero
                reflected = false;
            }
            else {
                // Entries below the diagonal are divided by orgColArr[k] + tau, so the reflector
                // vector is stored in place with an implied 1 on the diagonal.
                tau = DoubleMatrixOps.computeTau(k, numRows, orgColArr, colVal);
                softVal = orgColArr[k] + tau;

                double value;
                int i = k + 1;

                while (true) {
                    if (i < numRows) {
                        value = orgColArr[i];

                        orgColArr[i] = (value / softVal);
                        ++i;
                        continue;
                    }
                    // gamma must use tau before it is multiplied by colVal; afterwards the
                    // diagonal slot holds -tau, the R diagonal entry for this column.
                    gamma = softVal / tau;
                    tau *= colVal;
                    orgColArr[k] = -tau;
                    gammas[k] = gamma;
                    reflected = true;
                    break;
                }
            }
            // Stopping here leaves the remaining columns untouched and numReflectors at k.
            if (!reflected) {
                break;
            }

            // Updates the trailing columns with the new reflector, and the next step's downdate
            // reads the result.
            applyReflector(k);
            numReflectors = k + 1;
        }

        // Returns true even when reflection stopped early; numReflectors tells how many reflectors
        // were built.
        return true;
    }

    @Override
    public boolean decompose( Matrix orig ) {
        // A matrix that is not a DMatrixRMaj makes the cast throw ClassCastException.
        return this.decomposeRowMajor( (DMatrixRMaj)orig);
    }

    /**
     * Starts from an identity of numRows by minLength when compact, else numRows square, and
     * applies the reflectors from the last built down to the first.
     */
    public Matrix getQ(Matrix q , boolean compact ) {
        DMatrixRMaj orig = (DMatrixRMaj)q;
        DMatrixRMaj ret;
        if( compact ) {
            ret = DoubleMatrixOps.ensureIdentity(orig, numRows, minLength);
        } else {
            ret = DoubleMatrixOps.ensureIdentity(orig, numRows, numRows);
        }
        int i = numReflectors;
        while ( --i >= 0) {
            final double[] u_ = dataQR[i];

            double vv = u_[i];
            // The diagonal slot holds R's entry, so the implied 1 is put in only for the multiply
            // and the old value restored, leaving dataQR unchanged.
            u_[i] = 1;
            DoubleMatrixOps.multiplyReflector(ret, u_, gammas[i], i, i, numRows, workspace);
            u_[i] = vv;
        }

        return ret;
    }

    @Override
    public void reshape(int numRows , int numCols ) {
        super.reshape(numRows, numCols);

        // Grows only, so arrays from a larger earlier problem are reused.
        if( pivots == null || pivots.length < numCols ) {
            pivots = new int[ numCols ];
            norms = new double[numCols];
        }
    }

    public Matrix getP() {
        DMatrixRMaj P = new DMatrixRMaj(numCols, numCols);

        for (int i = 0 ; i < numCols; i++) {
            // Column i gets its 1 in row pivots[i]; for pivots {2, 0, 1} the ones sit at (2,0),
            // (0,1) and (1,2), so A·P holds the columns in pivot order.
            P.set(pivots[i], i, 1);
        }
        return P;
    }
}
