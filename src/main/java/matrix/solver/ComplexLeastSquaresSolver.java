package matrix.solver;

import arrays.ArrayUtil;

import app.matrix2.MatrixOperation;

import decomposition.ComplexQrDecomposer;

import org.ejml.data.CMatrixD1;
import org.ejml.data.CMatrixRMaj;
import org.ejml.data.Matrix;

/**
 * Least-squares solve of A x = B for complex float matrices using a QR decomposition of A.
 * Requires rows >= cols. Data holds interleaved real and imaginary float pairs.
 */
public final class ComplexLeastSquaresSolver extends MatrixOperation {

    public final CMatrixRMaj rowBuffer = new CMatrixRMaj(1, 1);
    public final CMatrixRMaj workVector = new CMatrixRMaj(1, 1);
    /**
     * Both are updated together whenever either dimension exceeds the stored one. Starting at -1
     * makes the first call record its shape.
     */
    public int maxRows = -1;
    public int maxCols = -1;
    public final CMatrixRMaj upperTriangular = new CMatrixRMaj(1, 1);
    public float[] qrGamma;
    public float[][] qrData;
    public final ComplexQrDecomposer decomposer = new ComplexQrDecomposer();

    @Override
    public final void apply(Matrix input, Matrix output) {
        CMatrixD1 inMat = (CMatrixRMaj) input;
        CMatrixD1 outMat = (CMatrixRMaj) output;
        // size and count come from the last accepts call, so that call must have succeeded before
        // apply runs. For example, A 5x3 and B 5x2 give size 5 and count 3: three reflections per
        // column, then rows 0..2 of each output column are written.
        checks.ColorConstants.checkDimensions(this.size, this.count, inMat, outMat);
        int numColumns = inMat.numCols;
        // Each right-hand-side column is solved on its own through the same rowBuffer.
        for (int col = 0; col < numColumns; col++) {
            int rowIdx = 0;
            while (rowIdx < this.size) {
                int srcIdx = common.FilePathUtil.index(rowIdx, numColumns, col, 2);
                float[] data = this.rowBuffer.data;
                int off = rowIdx * 2;
                float[] data2 = inMat.data;
                data[off] = data2[srcIdx];
                data[off + 1] = data2[srcIdx + 1];
                rowIdx++;
            }
            for (int step = 0; step < this.count; step++) {
                float[] qrRow = this.qrData[step];
                int stepIdx = step * 2;
                int stepPlus1 = stepIdx + 1;
                float qrReal = qrRow[stepIdx];
                float qrImag = qrRow[stepPlus1];
                // The entry is set to 1+0i while the reflector is applied, treating the stored
                // column as a vector with a unit leading element. The saved value is restored
                // afterwards.
                qrRow[stepIdx] = 1.0f;
                qrRow[stepPlus1] = 0.0f;
                CMatrixD1 rowBuf = this.rowBuffer;
                float gamma = this.qrGamma[step];
                int size = this.size;
                float[] work = this.workVector.data;
                int diagIdx = (step + 0) * 2;
                float qrReal2 = qrRow[diagIdx];
                float negImag = -qrRow[diagIdx + 1];
                int widthStep = rowBuf.numCols;
                int offStep = common.FilePathUtil.index(widthStep, step, 0, 2);
                int workIdx = 0;
                // work = conj(v[step]) * b[step]. rowBuf has a single column, so this loop runs
                // once.
                for (int elem = 0; elem < rowBuf.numCols; elem++) {
                    float[] data3 = rowBuf.data;
                    int idx = offStep + 1;
                    float re = data3[offStep];
                    float im = data3[idx];
                    int i = workIdx + 1;
                    work[workIdx] = (qrReal2 * re) - (negImag * im);
                    workIdx = i + 1;
                    work[i] = (re * negImag) + (im * qrReal2);
                    offStep = idx + 1;
                }
                // Adds conj(v[row]) * b[row] for the remaining rows, completing the inner product
                // v^H b.
                for (int row = step + 1; row < size; row++) {
                    int off2 = common.FilePathUtil.index(rowBuf.numCols, row, 0, 2);
                    int colOff = (row + 0) * 2;
                    float qRe = qrRow[colOff];
                    float qNegIm = -qrRow[colOff + 1];
                    int workIdx2 = 0;
                    for (int elem2 = 0; elem2 < rowBuf.numCols; elem2++) {
                        float[] data4 = rowBuf.data;
                        int idx2 = off2 + 1;
                        float re2 = data4[off2];
                        float im2 = data4[idx2];
                        int i2 = workIdx2 + 1;
                        work[workIdx2] = (qRe * re2) - (qNegIm * im2) + work[workIdx2];
                        workIdx2 = i2 + 1;
                        work[i2] = (re2 * qNegIm) + (im2 * qRe) + work[i2];
                        off2 = idx2 + 1;
                    }
                }
                int workIdx3 = 0;
                // Scales the inner product by gamma before the update.
                for (int baseIdx3 = 0; baseIdx3 < rowBuf.numCols; baseIdx3++) {
                    int i3 = workIdx3 + 1;
                    work[workIdx3] = work[workIdx3] * gamma;
                    workIdx3 = i3 + 1;
                    work[i3] = work[i3] * gamma;
                }
                // Applies b[row] -= v[row] * work from step down, i.e. b = (I - gamma v v^H) b.
                for (int row2 = step; row2 < size; row2++) {
                    int off3 = common.FilePathUtil.index(rowBuf.numCols, row2, 0, 2);
                    int colOff2 = (row2 + 0) * 2;
                    float qCol = qrRow[colOff2];
                    float qColIm = qrRow[colOff2 + 1];
                    int workIdx4 = 0;
                    for (int elem4 = 0; elem4 < rowBuf.numCols; elem4++) {
                        int i4 = workIdx4 + 1;
                        float wRe = work[workIdx4];
                        float wIm = work[i4];
                        float[] data5 = rowBuf.data;
                        int idx3 = off3 + 1;
                        data5[off3] = data5[off3] - ((qCol * wRe) - (qColIm * wIm));
                        off3 = idx3 + 1;
                        data5[idx3] = data5[idx3] - ((wRe * qColIm) + (wIm * qCol));
                        workIdx4 = i4 + 1;
                    }
                }
                // Restores the entry so qrData is unchanged for later steps, columns and calls.
                qrRow[stepIdx] = qrReal;
                qrRow[stepPlus1] = qrImag;
            }
            // Passes R and the transformed column with count unknowns. Only the first count
            // entries of rowBuffer are then copied to the output.
            ArrayUtil.backSubstitute(this.upperTriangular.data, this.rowBuffer.data, this.count);
            for (int outRow = 0; outRow < this.count; outRow++) {
                int destIdx = common.FilePathUtil.index(outRow, numColumns, col, 2);
                float[] data6 = outMat.data;
                float[] buf = this.rowBuffer.data;
                int bufOff = outRow * 2;
                data6[destIdx] = buf[bufOff];
                data6[destIdx + 1] = buf[bufOff + 1];
            }
        }
    }

    @Override
    public final boolean accepts(Matrix input) {
        CMatrixRMaj a = (CMatrixRMaj) input;
        int rows = a.numRows;
        int cols = a.numCols;
        // Only tall or square systems are accepted. Wider ones throw instead of returning false.
        if (rows >= cols) {
            if (rows > this.maxRows || cols > this.maxCols) {
                this.maxRows = rows;
                this.maxCols = cols;
            }
            this.upperTriangular.reshape(cols, cols);
            this.rowBuffer.reshape(a.numRows, 1);
            this.workVector.reshape(a.numRows, 1);
            this.workMatrix = a;
            this.size = a.numRows;
            this.count = a.numCols;
            // On failure the method returns false, but the buffers, size and count have already
            // been changed.
            if (!this.decomposer.decompose(a)) {
                return false;
            }
            ComplexQrDecomposer qr = this.decomposer;
            // These fields share the decomposer's arrays rather than copying them.
            this.qrGamma = qr.qrGamma;
            this.qrData = qr.qrData;
            CMatrixRMaj triangular = common.DoubleMatrixOps.prepareOutput(this.upperTriangular, qr.rowStride, qr.colCount);
            for (int col = 0; col < qr.colCount; col++) {
                float[] qrCol = qr.qrData[col];
                // Only rows up to the diagonal, capped at the last row, form R's upper triangle.
                // Entries below hold reflector data.
                int maxRow = Math.min(col, qr.rowCount - 1);
                for (int row = 0; row <= maxRow; row++) {
                    int idx = row * 2;
                    triangular.set(row, col, qrCol[idx], qrCol[idx + 1]);
                }
            }
            return true;
        }
        throw new IllegalArgumentException("Can't solve for wide systems.  More variables than equations.");
    }

    public ComplexLeastSquaresSolver() {
        super(0);
    }

    @Override
    public final boolean isReady() {
        return false;
    }

    @Override
    public final boolean isValid() {
        return false;
    }
}
