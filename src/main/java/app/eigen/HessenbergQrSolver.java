/*
 * Computes the eigenvalues of a square matrix held in upper Hessenberg form, using shifted QR
 * sweeps built from small Householder reflectors. setMatrix must run first: it copies the input,
 * zeroes everything below the first subdiagonal and resets the result counters. A single-shift or
 * double-shift step creates a bulge with a 2- or 3-element reflector and then chases it down the
 * band. Each reflector comes from reflect2 or reflect3, and the calling step also applies it to
 * accumulator when that is set. Eigenvalues read from 1x1 diagonal entries or 2x2 blocks are
 * appended to rotationPairs, and pivotRows keeps the pendingCount value for each one.
 */
package app.eigen;

import math.MathUtils;

import linalg.DoubleMatrixOps;

import app.matrix.EquationPair;

import numeric.Scalar;

import constants.ColorConstants;

import java.util.Arrays;
import java.util.Random;

import org.ejml.data.DMatrixRMaj;

public final class HessenbergQrSolver {
    /**
     * Seeded with a fixed value in the constructor, so the random exceptional shifts repeat from
     * one solver instance to the next.
     */
    public Random rand;
    public int size;
    public DMatrixRMaj matrix;
    /**
     * Eigenvalues found so far, with a real and an imaginary part in each slot; setMatrix
     * allocates one slot per row, and only the first pairCount slots are filled.
     */
    public Scalar[] rotationPairs;
    public int pairCount;
    public EquationPair eigenPair;
    /**
     * Parallel to rotationPairs: for each stored eigenvalue, this holds the value pendingCount had
     * when that eigenvalue was stored.
     */
    public int[] pivotRows;
    public int  shiftCount;
    public int exceptionalCount;
    /**
     * Chooses how solveBlock2x2 finds the eigenvalues of a 2x2 block: a rotation to standard form
     * when true, the closed-form quadratic formula when false.
     */
    public boolean complexShifts;
    /**
     * When true, reflect2, reflect3 and doubleShift first divide their inputs by the largest
     * magnitude, and the reflect methods may skip a column whose entries are already below the
     * threshold.
     */
    public boolean scaled;
    public int maxIterations;
    public int maxSweeps;
    /**
     * Column of length size that holds the current reflector; only the entries from row0 up to its
     * end row are written, and the first of them is always 1.
     */
    public DMatrixRMaj reflector;
    /**
     * Scale factor of the reflector last built by reflect2 or reflect3; callers read it to apply
     * that same reflector to accumulator.
     */
    public double tau;
    public DMatrixRMaj workVector;
    /**
     * Scratch space for the nine entries that doubleShift scales by their largest magnitude.
     */
    public final double window[];
    public int pendingCount;
    /**
     * Optional matrix that receives every reflector applied in the shift steps; when it is null,
     * only matrix is transformed.
     */
    public DMatrixRMaj accumulator;

    /**
     * size starts at 0, so the first setMatrix call with a nonzero size takes the allocating
     * branch.
     */
    public HessenbergQrSolver() {
        HessenbergQrSolver.this.rand = new Random(9026L);
        HessenbergQrSolver.this.eigenPair = new EquationPair(1);
        this.window = new double[9];
        this.complexShifts = true;
        this.scaled = true;
        this.maxIterations = 20;
        this.maxSweeps = 400;
    }

    /**
     * Accepts only square input. Buffers are reallocated only when the size changes; otherwise the
     * existing copy is overwritten. Both branches copy, so the caller's matrix is not written to.
     */
    public final void setMatrix(DMatrixRMaj A) {
        if (A.numRows != A.numCols) {
            throw new RuntimeException("Must be square");
        } else if (this.size != A.numRows) {
            this.size = A.numRows;
            this.matrix = A.copy();
            this.reflector = new DMatrixRMaj(A.numRows, 1);
            this.workVector = new DMatrixRMaj(A.numRows, 1);
            this.pivotRows = new int[A.numRows];
        } else {
            this.matrix.setTo(A);
            float floatTolerance = ColorConstants.floatTolerance;
            Arrays.fill(this.pivotRows, 0);
        }
        // clear everything below the first subdiagonal
        for (int row = 2; row < this.size; row++) {
            for (int col = 0; col < row - 1; col++) {
                this.matrix.set(row, col, 0.0d);
            }
        }
        // A fresh Scalar per row discards results from the previous matrix and caps the store at
        // size eigenvalues.
        this.rotationPairs = new Scalar[A.numRows];
        int i = 0;
        while (true) {
            Scalar[] pairs = this.rotationPairs;
            if (i >= pairs.length) {
                break;
            }
            pairs[i] = new Scalar();
            i++;
        }
        this.pairCount = 0;
        this.shiftCount = 0;
        this.exceptionalCount = 0;
        this.pendingCount = 0;
    }

    /**
     * Builds a reflector from column row at rows row+1 and row+2, pushing the bulge one row down.
     * The column is zeroed directly when both entries are at most tolerance times abs(H(row,row)).
     * The return value says whether a reflector was applied, and so whether tau is valid to reuse.
     */
    public final boolean chaseBulge(int row) {
        return reflect2(row + 1, this.matrix.get(row + 1, row), this.matrix.get(row + 2, row), Math.abs(this.matrix.get(row, row)) * ColorConstants.tolerance, true);
    }

    /**
     * Runs one implicit single-shift QR sweep over rows i1 to i2. The first reflector comes from
     * the first column of H minus shift times the identity, with updateMatrix false because it
     * creates the bulge rather than zeroing a column. If that reflector is skipped, the whole
     * sweep is skipped. Requires i2 < size.
     */
    public final void singleShiftStep(int i1, int i2, double shift) {
        if (reflect2(i1, this.matrix.get(i1, i1) - shift, this.matrix.get(i1 + 1, i1), Math.abs(this.matrix.get(i1, i1)) * ColorConstants.tolerance, false)) {
            DMatrixRMaj acc = this.accumulator;
            if (acc != null) {
                applyReflector(acc, this.tau, i1, i1 + 2);
            }
            // Each chase moves the bulge down one row; the last one, at i = i2 - 2, works on rows
            // i2 - 1 and i2.
            for (int i = i1; i < i2 - 1; i++) {
                if (chaseBulge(i)) {
                    DMatrixRMaj loopAcc = this.accumulator;
                    if (loopAcc != null) {
                        applyReflector(loopAcc, this.tau, i + 1, i + 3);
                    }
                }
            }
        }
    }

    /**
     * With i1 = w + 1, this tests whether the subdiagonal entry is negligible next to its two
     * neighbouring entries. For example, with neighbours of magnitude 1 and 3 and tolerance t, it
     * passes when abs(H(i1,w)) <= (1 + 3) * t / 2 = 2t.
     */
    public final boolean isSmallSubdiagonal(int i1, int w) {
        double a_ii = Math.abs(this.matrix.get(i1, w));
        return a_ii <= (Math.abs(this.matrix.get(i1 - 1, w)) + Math.abs(this.matrix.get(i1, w + 1))) * (ColorConstants.tolerance * 0.5d);
    }

    /**
     * Builds a 2-element Householder reflector at rows row0 and row0+1 that maps (x1, x2) onto its
     * first axis and applies it to matrix. When updateMatrix is true, it also writes the resulting
     * column row0 - 1 directly. It returns false only in the scaled case, when both inputs are at
     * most threshold.
     */
    public final boolean reflect2(int row0, double x1, double x2, double threshold, boolean updateMatrix) {
        double max;
        if (scaled) {
            max = Math.abs(x1);
            if (max < Math.abs(x2)) {
                max = Math.abs(x2);
            }
            // Example: x1 = 3 and x2 = -4 give max = 4 and scaled inputs 0.75 and -1, unless 4 <=
            // threshold, in which case the pair is treated as already zero.
            if (max <= threshold) {
                if (updateMatrix) {
                    matrix.set(row0, row0 - 1, 0.0d);
                    matrix.set(row0 + 1, row0 - 1, 0.0d);
                }
                return false;
            }
            // Dividing by the largest magnitude keeps x1 * x1 from overflowing or underflowing and
            // leaves the reflector's direction unchanged.
            x1 /= max;
            x2 /= max;
        } else {
            max = 1.0d;
        }
        double norm = MathUtils.norm(x2, x2, x1 * x1);
        // With a non-negative norm, giving it the sign of x1 means u = x1 + norm adds two
        // like-signed values and does not cancel.
        if (x1 < 0.0d) {
            norm = -norm;
        }
        double u = x1 + norm;
        // The reflector is normalised so its first entry is 1, and tau = u / norm is the matching
        // scale factor.
        this.reflector.set(row0, 0, 1.0d);
        this.reflector.set(row0 + 1, 0, x2 / u);
        this.tau = u / norm;
        applyReflector(this.matrix, this.tau, row0, row0 + 2);
        // The transformed column is known exactly, with -max * norm on top (which undoes the
        // scaling) and zero below it. Writing it directly avoids leaving rounding residue under
        // the subdiagonal.
        if (updateMatrix) {
            this.matrix.set(row0, row0 - 1, (-max) * norm);
            this.matrix.set(row0 + 1, row0 - 1, 0.0d);
        }
        // The same reflector and tau also go through DoubleMatrixOps.applyReflectorInPlace, so
        // matrix receives both applications of each reflector.
        DoubleMatrixOps.applyReflectorInPlace(this.matrix, this.reflector.data, this.tau, 0, row0, row0 + 2);
        return true;
    }

    /**
     * Three-element counterpart of reflect2 for rows i to i+2, used by the double-shift sweep. It
     * uses the same scaling, threshold test, sign choice and direct column write.
     */
    public final boolean reflect3(int i, double x1, double x2, double x3, double threshold, boolean updateMatrix) {
        double max;
        if (scaled) {
            max = Math.abs(x1);
            double temp = Math.abs(x2);
            if (!(max > temp)) {
                max = temp;
            }
            double temp2 = Math.abs(x3);
            if (max <= temp2) {
                max = temp2;
            }
            if (max <= threshold) {
                if (updateMatrix) {
                    matrix.set(i, i - 1, 0.0d);
                    matrix.set(i + 1, i - 1, 0.0d);
                    matrix.set(i + 2, i - 1, 0.0d);
                }
                return false;
            }
            x1 /= max;
            x2 /= max;
            x3 /= max;
        } else {
            max = 1.0d;
        }
        double norm = MathUtils.norm(x3, x3, (x2 * x2) + (x1 * x1));
        if (x1 < 0.0d) {
            norm = -norm;
        }
        double u = x1 + norm;
        this.reflector.set(i, 0, 1.0d);
        this.reflector.set(i + 1, 0, x2 / u);
        this.reflector.set(i + 2, 0, x3 / u);
        this.tau = u / norm;
        applyReflector(this.matrix, this.tau, i, i + 3);
        if (updateMatrix) {
            this.matrix.set(i, i - 1, (-max) * norm);
            this.matrix.set(i + 1, i - 1, 0.0d);
            this.matrix.set(i + 2, i - 1, 0.0d);
        }
        DoubleMatrixOps.applyReflectorInPlace(this.matrix, this.reflector.data, this.tau, 0, i, i + 3);
        return true;
    }

    /**
     * Writes the eigenvalues of the block [h11 h12; h21 h22] into eigenPair.first and
     * eigenPair.second. The entries are divided by the largest magnitude first and the results are
     * multiplied back at the end; an all-zero block gives two zero eigenvalues.
     */
    public final void solveBlock2x2(double h11, double h12, double h21, double h22) {
        double scaling = Math.abs(h11);
        double absH22 = Math.abs(h22);
        double maxOffDiag = Math.abs(h12);
        double largest = Math.abs(h21);
        // largest magnitude of the four entries
        if (!(scaling > absH22)) {
            scaling = absH22;
        }
        if (!(scaling < maxOffDiag)) {
            maxOffDiag = scaling;
        }
        if (!(maxOffDiag < largest)) {
            largest = maxOffDiag;
        }
        if (largest == 0.0d) {
            Scalar first = (Scalar) this.eigenPair.first;
            first.real = 0.0d;
            first.imag = 0.0d;
            Scalar second = (Scalar) this.eigenPair.second;
            second.real = 0.0d;
            second.imag = 0.0d;
            return;
        }
        double m12 = h12 / largest;
        double m21 = h21 / largest;
        double m11 = h11 / largest;
        double m22 = h22 / largest;
        if (this.complexShifts) {
            // rotate the block into standard form, then read off the eigenvalues
            double delta = m12 + m21;
            double sqrtRatio = 1.0d;
            double r11;
            double r22;
            if (delta == 0.0d) {
                r11 = 1.0d / Math.sqrt(2.0d);
                r22 = r11;
            } else {
                double tau = (m11 - m22) / delta;
                double u2 = tau / (Math.sqrt((tau * tau) + 1.0d) + 1.0d);
                r11 = 1.0d / Math.sqrt((u2 * u2) + 1.0d);
                r22 = u2 * r11;
            }
            double c2 = r11 * r11;
            double s2 = r22 * r22;
            double cs = r11 * r22;
            double trace = (s2 * m22) + (c2 * m11) - (delta * cs);
            double cross = (m11 - m22) * cs;
            double upper = (c2 * m12) - (s2 * m21) + cross;
            double lower = (c2 * m21) - (s2 * m12) + cross;
            // When the off-diagonals share a sign or one of them is zero, the eigenvalues are
            // real: trace minus and plus sqrt(upper * lower). The two roots are taken of upper/sum
            // and lower/sum separately, and a zero in either one gives offset 0.
            if (lower * upper >= 0.0d) {
                double scale;
                if (upper == 0.0d) {
                    scale = 0.0d;
                } else {
                    double sum = upper + lower;
                    sqrtRatio = Math.sqrt(lower / sum);
                    scale = Math.sqrt(upper / sum);
                }
                double offset = (upper + lower) * (scale * sqrtRatio);
                double real1 = trace - offset;
                double real2 = trace + offset;
                Scalar first = (Scalar) this.eigenPair.first;
                first.real = real1;
                Scalar second = (Scalar) this.eigenPair.second;
                second.real = real2;
                second.imag = 0.0d;
                first.imag = 0.0d;
            } else {
                Scalar first = (Scalar) this.eigenPair.first;
                ((Scalar) this.eigenPair.second).real = trace;
                first.real = trace;
                first.imag = Math.sqrt(-lower * upper);
                ((Scalar) this.eigenPair.second).imag = -((Scalar) this.eigenPair.first).imag;
            }
        } else {
            // Closed form: the mean of the diagonal plus or minus half of sqrt((m11 - m22)^2 + 4 *
            // m12 * m21). Example: [2 1; 1 2] scales to [1 0.5; 0.5 1], giving discriminant 1 and
            // values 1.5 and 0.5, which become 3 and 1 once scaled back.
            double trace2 = (m11 + m22) / 2.0d;
            double diff = m11 - m22;
            double discriminant = (diff * diff) + (m12 * 4.0d * m21);
            if (discriminant < 0.0d) {
                Scalar first = (Scalar) this.eigenPair.first;
                ((Scalar) this.eigenPair.second).real = trace2;
                first.real = trace2;
                first.imag = Math.sqrt(-discriminant) / 2.0d;
                ((Scalar) this.eigenPair.second).imag = -((Scalar) this.eigenPair.first).imag;
            } else {
                double realSqrt = Math.sqrt(discriminant) / 2.0d;
                Scalar first = (Scalar) this.eigenPair.first;
                first.real = trace2 + realSqrt;
                Scalar second = (Scalar) this.eigenPair.second;
                second.real = trace2 - realSqrt;
                second.imag = 0.0d;
                first.imag = 0.0d;
            }
        }
        Scalar scaledFirst = (Scalar) this.eigenPair.first;
        scaledFirst.real = scaledFirst.real * largest;
        scaledFirst.imag = scaledFirst.imag * largest;
        Scalar scaledSecond = (Scalar) this.eigenPair.second;
        scaledSecond.real = scaledSecond.real * largest;
        scaledSecond.imag = scaledSecond.imag * largest;
    }

    /**
     * Runs a single-shift sweep with a random shift whose magnitude lies in [1 - 2 * 0.1^k, 1)
     * times abs(H(i2,i2)), or times 1 when that entry is zero. Here k is the incremented
     * exceptionalCount, and the sign is chosen at random. For k = 1 the factor falls in [0.8, 1),
     * and later calls narrow the range toward 1.
     */
    public final void exceptionalShift(int i1, int i2) {
        double scale = Math.abs(this.matrix.get(i2, i2));
        if (scale == 0.0d) {
            scale = 1.0d;
        }
        this.exceptionalCount++;
        double base = 1.0d - Math.pow(0.1d, (double) this.exceptionalCount);
        double magnitude = scale * (((this.rand.nextDouble() - 0.5d) * ((1.0d - base) * 2.0d)) + base);
        if (this.rand.nextBoolean()) {
            magnitude = -magnitude;
        }
        singleShiftStep(i1, i2, magnitude);
        this.shiftCount = this.pendingCount;
    }

    /**
     * Passes the shared reflector and work buffer to DoubleMatrixOps, so it can only apply the
     * reflector last built; every caller passes row1 as one past the reflector's last row.
     */
    public final void applyReflector(DMatrixRMaj Qm, double gamma, int row0, int row1) {
        DoubleMatrixOps.applyReflectorWithWork(Qm, this.reflector.data, gamma, 0, row0, row1, this.workVector.data);
    }

    /**
     * Appends one eigenvalue and records pendingCount in pivotRows at the same index, then resets
     * both counters. Requires fewer than size eigenvalues to have been stored since setMatrix.
     */
    public final void addComplexBlock(double real, double imag) {
        int[] rows = this.pivotRows;
        int index = this.pairCount;
        rows[index] = this.pendingCount;
        Scalar slot = this.rotationPairs[index];
        slot.imag = imag;
        slot.real = real;
        this.pairCount = index + 1;
        this.pendingCount = 0;
        this.shiftCount = 0;
    }

    /**
     * Stores both eigenvalues of the 2x2 block at rows and columns i1 and w. The second entry
     * always records 0 in pivotRows, because the first addComplexBlock call has already reset
     * pendingCount.
     */
    public final void computeAndStore(int i1, int w) {
        solveBlock2x2(this.matrix.get(i1, i1), this.matrix.get(i1, w), this.matrix.get(w, i1), this.matrix.get(w, w));
        addComplexBlock(((Scalar) this.eigenPair.first).real, ((Scalar) this.eigenPair.first).imag);
        addComplexBlock(((Scalar) this.eigenPair.second).real, ((Scalar) this.eigenPair.second).imag);
    }

    /**
     * Stores the diagonal entry H(x1,x1) as a real eigenvalue, with the same bookkeeping as
     * addComplexBlock.
     */
    public final void addRealBlock(int x1) {
        double value = this.matrix.get(x1, x1);
        int[] rows = this.pivotRows;
        int index = this.pairCount;
        rows[index] = this.pendingCount;
        Scalar slot = this.rotationPairs[index];
        slot.imag = 0.0d;
        slot.real = value;
        this.pairCount = index + 1;
        this.pendingCount = 0;
        this.shiftCount = 0;
    }

    /**
     * Francis double shift that uses the trailing 2x2 block at rows end - 1 and end without
     * computing its eigenvalues. Here p, q and r form the first column of H^2 - (h11 + h22)H +
     * (h11 * h22 - h12 * h21)I, which has only three nonzero entries. Requires start + 2 <= end.
     */
    public final void doubleShift(int start, int end) {
        double h11 = this.matrix.get(end - 1, end - 1);
        double h12 = this.matrix.get(end - 1, end);
        double h21 = this.matrix.get(end, end - 1);
        double h22 = this.matrix.get(end, end);
        double g11 = this.matrix.get(start, start);
        double g21 = this.matrix.get(start + 1, start);
        double g12 = this.matrix.get(start, start + 1);
        double g22 = this.matrix.get(start + 1, start + 1);
        double g32 = this.matrix.get(start + 2, start + 1);
        // All nine inputs are divided by the same value. Since p, q and r are each quadratic in
        // them, all three shrink by the same factor, so the reflector direction is unchanged while
        // overflow is avoided.
        if (this.scaled) {
            this.window[0] = g11;
            this.window[1] = g21;
            this.window[2] = g12;
            this.window[3] = g22;
            this.window[4] = g32;
            this.window[5] = h11;
            this.window[6] = h22;
            this.window[7] = h12;
            this.window[8] = h21;
            double scaleVal = Math.abs(this.window[0]);
            for (int i = 1; i < this.window.length; i++) {
                if (Math.abs(this.window[i]) > scaleVal) {
                    scaleVal = Math.abs(this.window[i]);
                }
            }
            g11 /= scaleVal;
            g21 /= scaleVal;
            g12 /= scaleVal;
            g22 /= scaleVal;
            g32 /= scaleVal;
            h11 /= scaleVal;
            h22 /= scaleVal;
            h12 /= scaleVal;
            h21 /= scaleVal;
        }
        // Expanded, p is g11^2 + g12 * g21 - (h11 + h22) * g11 + h11 * h22 - h12 * h21.
        double p = (g12 * g21) + (((g11 - h22) * (g11 - h11)) - (h21 * h12));
        double q = (((g11 + g22) - h11) - h22) * g21;
        double r = g32 * g21;
        doubleShiftStep(start, end, p, q, r);
    }

    /**
     * Performs the sweep for doubleShift. The first 3-element reflector, with threshold 0 and no
     * column write, creates the bulge. Each loop step then reflects column i at rows i+1 to i+3,
     * and a final 2-element chaseBulge at column i2 - 2 handles the last two rows. If the first
     * reflector is skipped, nothing else runs.
     */
    public final void doubleShiftStep(int i1, int i2, double m11, double m12, double m13) {
        if (reflect3(i1, m11, m12, m13, 0.0d, false)) {
            DMatrixRMaj acc = this.accumulator;
            if (acc != null) {
                applyReflector(acc, this.tau, i1, i1 + 3);
            }
            for (int i = i1; i < i2 - 2; i++) {
                if (reflect3(i + 1, this.matrix.get(i + 1, i), this.matrix.get(i + 2, i), this.matrix.get(i + 3, i), Math.abs(this.matrix.get(i, i)) * ColorConstants.tolerance, true)) {
                    DMatrixRMaj loopAcc = this.accumulator;
                    if (loopAcc != null) {
                        applyReflector(loopAcc, this.tau, i + 1, i + 4);
                    }
                }
            }
            // mr is negative only when i2 < 2, and the final chase is skipped in that case.
            int mr = i2 - 2;
            if (mr >= 0 && chaseBulge(mr)) {
                DMatrixRMaj tailAcc = this.accumulator;
                if (tailAcc != null) {
                    applyReflector(tailAcc, this.tau, i2 - 1, i2 + 1);
                }
            }
        }
    }
}
