package matrix.solver;

import androidx.appcompat.widget.m_2;

import org.ejml.data.FMatrixRBlock;
import org.ejml.data.FMatrixRMaj;
import org.ejml.data.Matrix;

/**
 * Adapts row-major FMatrixRMaj inputs to a solver that works on FMatrixRBlock. Data is copied
 * through reusable block buffers.
 */
public final class FMatrixBlockSolver implements codec2.InPlaceMatrixOp {

    public codec2.InPlaceMatrixOp solver;
    public FMatrixRBlock transposed;
    public FMatrixRBlock scratch;
    public FMatrixRBlock solved;

    @Override
    public final void apply(Matrix input, Matrix output) {
        FMatrixRMaj in = (FMatrixRMaj) input;
        FMatrixRMaj out = (FMatrixRMaj) output;

        // Output rows come from the column count stored by the last accepts call, so accepts must
        // run before apply.
        out.reshape(this.transposed.numCols, in.numCols);
        this.scratch.reshape(in.numRows, in.numCols, false);
        this.solved.reshape(out.numRows, out.numCols, false);

        // The input is copied into block form, the wrapped solver writes solved, and that is
        // copied back to row-major out.
        common.CoroutineResumer.toBlockFloat(in, this.scratch);
        this.solver.apply(this.scratch, this.solved);
        common.DoubleMatrixOps.fromBlockFloat(this.solved, out);
    }

    @Override
    public final void applyInPlace(Matrix input) {
        FMatrixRMaj matrix = (FMatrixRMaj) input;
        this.scratch.reshape(matrix.numRows, matrix.numCols, false);
        this.solver.applyInPlace(this.scratch);
        common.DoubleMatrixOps.fromBlockFloat(this.scratch, matrix);
    }

    @Override
    public final boolean accepts(Matrix input) {
        FMatrixRMaj m = (FMatrixRMaj) input;
        // The wrapped solver only ever sees this block copy, not the caller's matrix.
        this.transposed.reshape(m.numRows, m.numCols, false);
        common.CoroutineResumer.toBlockFloat(m, this.transposed);
        return this.solver.accepts(this.transposed);
    }

    public FMatrixBlockSolver() {
        m_2 solver =
                new m_2(1);
        this.solver =
                new solvers.FloatSolver();
        this.transposed = new FMatrixRBlock(1, 1);
        this.scratch = new FMatrixRBlock(1, 1);
        this.solved = new FMatrixRBlock(1, 1);
        // This replaces the assignment above, so solver ends up as the m_2 instance.
        this.solver = solver;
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
