/*
 * Matrix operation contract that adds applying to two source matrices.
 */
package codec2;

import org.ejml.data.Matrix;

public interface BinaryMatrixOp<S extends Matrix, D extends Matrix> extends MatrixOp<S, D>
{
	void applyBinary(S ina, S inb);
}
