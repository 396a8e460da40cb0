/*
 * Subclasses implement process for one EJML matrix type, sharing two public growable int arrays as
 * reusable scratch storage.
 */
package matrix.operation;

import org.ejml.data.Matrix;

import org.ejml.data.IGrowArray;

public abstract class MatrixOperation<T extends Matrix> {
	public IGrowArray workspace = new IGrowArray();
	public IGrowArray buffer = new IGrowArray();
	
	public abstract void process(T matrix);
	
	
}
