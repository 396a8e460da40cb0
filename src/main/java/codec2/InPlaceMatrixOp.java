/*
 * Matrix operation with one type for input and output, applied in place.
 */
package codec2;

import org.ejml.data.Matrix;

public interface InPlaceMatrixOp<T extends Matrix> extends MatrixOp<T, T>
{
	void applyInPlace(T inout);
}
