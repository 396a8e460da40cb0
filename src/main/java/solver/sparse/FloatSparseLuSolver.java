/*
 * Computes a sparse LU factorization in single precision, column by column, after a column
 * reordering from the permuter. Each column is solved into denseWork with its touched rows listed
 * in reachBuffer. Already-pivoted rows become upper entries, the largest unpivoted magnitude
 * becomes the pivot, and the remaining unpivoted rows become scaled lower entries. The work arrays
 * persist across columns and calls, so denseWork is cleared after each column. The lower factor's
 * rows are kept in input numbering until a final pass maps them to pivot order.
 */
package solver.sparse;

import org.ejml.data.FMatrixSparseCSC;
import org.ejml.data.Matrix;

import matrix.util.WorkBuffers;

import matrix.work.IntWorkArray;

import matrix.decompose.MatrixDecomposer;

import matrix.operation.MatrixOperation;

import matrix.permute.FloatColumnPermuter;

import matrix.ops.DoubleMatrixOps;

/**
 * Sparse LU decomposition with partial pivoting, built column by column.
 */
public final class FloatSparseLuSolver implements MatrixDecomposer {
    /**
     * Column reordering applied to the input; its inverse names the input column used at each
     * step.
     */
    public final FloatColumnPermuter permuter;
    public final FMatrixSparseCSC lowerFactor = new FMatrixSparseCSC(0, 0, 0);
    public final FMatrixSparseCSC upperFactor = new FMatrixSparseCSC(0, 0, 0);
    /**
     * Pivot column of each input row, or -1 until that row is chosen.
     */
    public int[] pivotRow = new int[0];
    /**
     * Row-indexed float accumulator kept between calls; it must be zero in every slot before a
     * column begins.
     */
    public float[] denseWork = new float[0];
    public final IntWorkArray reachBuffer = new IntWorkArray();
    public final IntWorkArray markBuffer = new IntWorkArray();

    public final boolean decomposeCsc(final FMatrixSparseCSC input) {
        final int rows = input.numRows;
        final int cols = input.numCols;
        final int maxPivots = Math.min(rows, cols);
        // Initial capacity is one entry per pivot plus four per input nonzero; the column loop can
        // enlarge it.
        this.lowerFactor.reshape(rows, rows, maxPivots + 4 * input.nz_length);
        this.lowerFactor.nz_length = 0;
        this.upperFactor.reshape(rows, cols, maxPivots + 4 * input.nz_length);
        this.upperFactor.nz_length = 0;
        // Arrays are replaced only when the row count differs from the previous call.
        if (this.pivotRow.length != rows) {
            this.pivotRow = new int[rows];
            this.denseWork = new float[rows];
        }
        for (int row = 0; row < rows; ++row) {
            this.pivotRow[row] = -1;
            this.lowerFactor.col_idx[row] = 0;
        }
        final FMatrixSparseCSC permutedInput = this.permuter.permute(input);
        final int permutedRows = permutedInput.numRows;
        final int permutedCols = permutedInput.numCols;
        final int[] colPerm = this.permuter.inverse();
        final int[] mark = WorkBuffers.intBuffer(this.markBuffer, 2 * permutedRows, permutedRows);
        for (int col = 0; col < permutedCols; ++col) {
            this.lowerFactor.col_idx[col] = this.lowerFactor.nz_length;
            this.upperFactor.col_idx[col] = this.upperFactor.nz_length;
            // Each column writes at most permutedCols entries per factor, so this growth keeps the
            // indexed writes in range while keeping the existing values.
            if (this.lowerFactor.nz_length + permutedCols > this.lowerFactor.nz_values.length) {
                this.lowerFactor.growMaxLength(permutedCols + 2 * this.lowerFactor.nz_values.length, true);
            }
            if (this.upperFactor.nz_length + permutedCols > this.upperFactor.nz_values.length) {
                this.upperFactor.growMaxLength(permutedCols + 2 * this.upperFactor.nz_values.length, true);
            }
            // With no inverse, step col uses input column col directly.
            final int inputCol = (colPerm != null) ? colPerm[col] : col;
            // Afterwards the code uses reach[top..permutedCols) as the touched rows and denseWork
            // as their float values.
            final int top = DoubleMatrixOps.reachPattern(this.lowerFactor, true, permutedInput, inputCol, this.denseWork, this.pivotRow, this.reachBuffer, mark);
            final int[] reach = this.reachBuffer.values;
            // The most negative float as the start value lets any unpivoted row, even one holding
            // zero, become the first candidate.
            float pivotMagnitude = -3.4028235E38f;
            int pivotRowIndex = -1;
            for (int rowPtr = top; rowPtr < permutedCols; ++rowPtr) {
                final int inputRow = reach[rowPtr];
                if (this.pivotRow[inputRow] < 0) {
                    final float magnitude = Math.abs(this.denseWork[inputRow]);
                    // Ties keep the earlier row. Example: for values -1, 4 and -4, the row holding
                    // 4 is chosen.
                    if (magnitude > pivotMagnitude) {
                        pivotMagnitude = magnitude;
                        pivotRowIndex = inputRow;
                    }
                } else {
                    // An entry on a row already pivoted at column k lands in upper-factor row k.
                    this.upperFactor.nz_rows[this.upperFactor.nz_length] = this.pivotRow[inputRow];
                    this.upperFactor.nz_values[this.upperFactor.nz_length] = this.denseWork[inputRow];
                    this.upperFactor.nz_length++;
                }
            }
            // Returns false when no candidate row exists or the largest magnitude is zero, leaving
            // the factors partial.
            if (pivotRowIndex == -1 || pivotMagnitude <= 0.0f) {
                return false;
            }
            final float pivotValue = this.denseWork[pivotRowIndex];
            this.upperFactor.nz_rows[this.upperFactor.nz_length] = col;
            this.upperFactor.nz_values[this.upperFactor.nz_length] = pivotValue;
            ++this.upperFactor.nz_length;
            // The pivot row is flagged before the scaling loop so that loop skips it; its 1.0
            // diagonal is added right here instead.
            this.pivotRow[pivotRowIndex] = col;
            this.lowerFactor.nz_rows[this.lowerFactor.nz_length] = pivotRowIndex;
            this.lowerFactor.nz_values[this.lowerFactor.nz_length] = 1.0f;
            ++this.lowerFactor.nz_length;
            for (int rowPtr = top; rowPtr < permutedCols; ++rowPtr) {
                final int inputRow = reach[rowPtr];
                if (this.pivotRow[inputRow] < 0) {
                    this.lowerFactor.nz_rows[this.lowerFactor.nz_length] = inputRow;
                    // Example: a pivot of 4 and a row value of -1 store -0.25.
                    this.lowerFactor.nz_values[this.lowerFactor.nz_length] = this.denseWork[inputRow] / pivotValue;
                    ++this.lowerFactor.nz_length;
                }
                // Zeroing every reached slot restores the all-zero state the next column relies
                // on.
                this.denseWork[inputRow] = 0.0f;
            }
        }
        // Sets the end pointer of the final column.
        this.lowerFactor.col_idx[permutedCols] = this.lowerFactor.nz_length;
        this.upperFactor.col_idx[permutedCols] = this.upperFactor.nz_length;
        // map the rows of the lower factor to their pivot order
        for (int entry = 0; entry < this.lowerFactor.nz_length; ++entry) {
            // Example: if pivotRow[2] is 1, an entry recorded on input row 2 is rewritten to row
            // 1.
            this.lowerFactor.nz_rows[entry] = this.pivotRow[this.lowerFactor.nz_rows[entry]];
        }
        return true;
    }

    public FloatSparseLuSolver(final MatrixOperation<FMatrixSparseCSC> matrixOps) {
        // The operations object is used only to construct the permuter.
        this.permuter = new FloatColumnPermuter(matrixOps);
    }

    @Override
    public final boolean decompose(final Matrix input) {
        // Any Matrix that is not an FMatrixSparseCSC raises ClassCastException here.
        return this.decomposeCsc((FMatrixSparseCSC) input);
    }

    @Override
    public final boolean modifiesInput() {
        return false;
    }
}
