package matrix.operation;

import org.ejml.data.Matrix;

import util.IntWorkArray;

/**
 * Each operation instance gets its own two work arrays.
 */
public abstract class MatrixOperation<T extends Matrix> {
	public IntWorkArray workspace = new IntWorkArray();
	public IntWorkArray buffer = new IntWorkArray();
	
	public abstract void process(T matrix);
	
	
}
