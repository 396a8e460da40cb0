/*
 * Contract for matrix operations: input check, apply with scratch, readiness, validity.
 */
package codec2;

import org.ejml.data.Matrix;

public interface MatrixOp<S extends Matrix, D extends Matrix>
{
	boolean accepts(S in);

	void apply(D out, D tmp);

	boolean isReady();
	boolean isValid();
}
