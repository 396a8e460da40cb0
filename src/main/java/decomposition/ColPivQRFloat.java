/*
 * Computes a single-precision column-pivoted QR, A·P = Q·R, from Householder reflections on the
 * column-major dataQR arrays. decomposeRowMajor fills pivots with the identity order and norms
 * with squared column norms. At each step it downdates the norms, moves the column with the most
 * remaining norm to position k, forms a reflector in place and applies it. getQ and getP rebuild Q
 * and the permutation from the gammas, reflectors and pivots left by the last call. When a pivot
 * column's scale falls to tolerance·normA or below, the loop ends and numReflectors holds how many
 * reflectors were made.
 */
package decomposition;

import constants.ColorConstants;

import decomposer.MatrixDecomposer;

import helper.AppHelper;

import kotlinx.coroutines.z_2;

import org.ejml.data.FMatrixRMaj;
import org.ejml.data.Matrix;

import util.ArrayUtil;

public final class ColPivQRFloat extends FloatQRPivotBase
        implements MatrixDecomposer
{
    /**
     * Kept aligned with dataQR: pivots[j] names the input column at position j, and norms[j] holds
     * its remaining squared norm.
     */
    public int[] pivots;
    public float[] norms;

    /**
     * Multiplied by normA to form the cut-off below which the factorization stops.
     */
    public float tolerance = ColorConstants.floatEpsilon;

    public int numReflectors;
    public float normA;

    @Override
    public boolean decomposeRowMajor(FMatrixRMaj A) {
        int m = A.numRows;
        int n = A.numCols;

        super.reshape(m, n);

        if (pivots == null || pivots.length < n ) {
            // Needed because super.reshape does not reach the override below; existing arrays are
            // kept when they are long enough.
            pivots = new int[n];
            norms = new float[n];
        }

        // normA scales the stopping test inside the loop, so it must be set before the loop
        // starts.
        normA = ArrayUtil.elementMaxAbs(A);

        // Columns become separate float arrays in dataQR, and the norm loop and the swaps rely on
        // that layout.
        convertToColumnMajor(A);
        numReflectors = 0;

        for (int col = 0; col < numCols; col++) {
            pivots[col] = col;
            float total = 0f;
            float value = 0f;

            float[] dataArr = dataQR[col];

            for(int row = 0; row < numRows; row++) {
                value = dataArr[row];
                total += value * value;
            }
            // Sum of float squares, e.g. a column (6, 8) gives 100.
            norms[col] = total;
        }

        for (int k = 0; k < minLength; k++) {
            if( k > 0 ) {
                boolean weightRecompute = false;
                for (int col = k; col < numCols; col++) {
                    float d = dataQR[col][k-1];
                    // Removing the square of the entry in row k-1 keeps the norm limited to rows k
                    // and below, e.g. 100 − 6² = 64.
                    norms[col] -= d*d;
                    // Float rounding can make this negative; then all norms from k on are
                    // recomputed directly.
                    if (norms[col] < 0) {
                        weightRecompute = true;
                        break;
                    }
                }
                if( weightRecompute ) {
                    for (int col = k; col < numCols; col++) {
                        float roundError = 0f;
                        float dVal = 0f;

                        float[] columnData = dataQR[col];
                        for(int colIndex = k; colIndex < numRows; colIndex++) {
                            dVal = columnData[colIndex];
                            roundError += dVal * dVal;
                        }
                        norms[col] = roundError;
                    }
                }
            }
            float singleVal = norms[k];
            float softVal;

            int topCol = k;

            // Strict > makes ties go to the earliest column.
            for (int i = k + 1; i < numCols; i++) {
                if (norms[i] > singleVal) {
                    singleVal = norms[i];
                    topCol = i;
                }
            }

            // Swapping the arrays rather than their contents moves the whole column at once; norms
            // and pivots follow.
            float[] colArr = dataQR[k];
            dataQR[k] = dataQR[topCol];
            dataQR[topCol] = colArr;

            softVal = norms[k];
            norms[k] = norms[topCol];
            norms[topCol] = softVal;

            int inValue = pivots[k];
            pivots[k] = pivots[topCol];
            pivots[topCol] = inValue;

            float[] orgColArr = dataQR[k];
            float colVal = z_2.K(orgColArr, k, numRows - k);
            boolean reflected;

            // The column is near zero relative to normA, so no reflector is built and the loop
            // ends below.
            if (colVal <= tolerance * normA) {
                reflected = false;
            }
            else {
                // softVal, the diagonal plus tau, is the divisor that scales the entries below the
                // diagonal into the stored reflector, whose diagonal 1 is implied.
                tau = z_2.o(k, numRows, orgColArr, colVal);
                softVal = orgColArr[k] + tau;

                float value;
                int i = k + 1;

                while (true) {
                    if (i < numRows) {
                        value = orgColArr[i];

                        orgColArr[i] = (value / softVal);
                        ++i;
                        continue;
                    }
                    // Order matters: gamma uses the unscaled tau, then tau times colVal is written
                    // as R's diagonal entry.
                    gamma = softVal / tau;
                    tau *= colVal;
                    orgColArr[k] = -tau;
                    gammas[k] = gamma;
                    reflected = true;
                    break;
                }
            }
            if (!reflected) {
                break;
            }

            // The reflector is applied to the trailing columns before numReflectors counts it.
            applyReflector(k);
            numReflectors = k + 1;
        }
        return true;
    }

    @Override
    public boolean decompose( Matrix orig ) {
        // Throws ClassCastException for anything but an FMatrixRMaj.
        return this.decomposeRowMajor( (FMatrixRMaj)orig);
    }

    public Matrix getQ(Matrix q , boolean compact ) {
        FMatrixRMaj orig = (FMatrixRMaj)q;
        FMatrixRMaj ret;
        if( compact ) {
            // Compact Q is numRows by minLength and full Q is numRows square; both start as
            // identity.
            ret = AppHelper.ensureIdentity(orig, numRows, minLength);
        } else {
            ret = AppHelper.ensureIdentity(orig, numRows, numRows);
        }
        int i = numReflectors;
        // Reflectors are applied in reverse order of construction.
        while ( --i >= 0) {
            final float[] u_ = dataQR[i];

            float vv = u_[i];
            // Temporarily writes the implied 1 over R's diagonal entry and restores it afterwards.
            u_[i] = 1;
            z_2.q0(ret, u_, gammas[i], i, i, numRows, workspace);
            u_[i] = vv;
        }

        return ret;
    }

    @Override
    public void reshape(int numRows , int numCols ) {
        super.reshape(numRows, numCols);

        // Reallocates only when the new column count exceeds the current arrays.
        if( pivots == null || pivots.length < numCols ) {
            pivots = new int[ numCols ];
            norms = new float[numCols];
        }
    }

    public Matrix getP() {
        FMatrixRMaj P = new FMatrixRMaj(numCols, numCols);

        for (int i = 0 ; i < numCols; i++) {
            // Places one 1 per column at row pivots[i], e.g. pivots {1, 0} gives the swap matrix.
            P.set(pivots[i], i, 1);
        }
        return P;
    }
}
