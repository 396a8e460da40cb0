/*
 * Measures squared Euclidean distance over a fixed number of leading elements, as a PointDistance
 * over double arrays. Leaving out the square root keeps which of two distances is smaller.
 */
package org.norrelor.clustering.misc;

import org.ddogleg.clustering.PointDistance;

import java.io.Serializable;

/**
 * Computes the Euclidean distance *SQUARED* between two arrays of double values
 *
 */
public class EuclideanSqArrayF64 implements PointDistance<double[]>, Serializable {

	public final int arrayLength;

	public EuclideanSqArrayF64(int arrayLength) {
		this.arrayLength = arrayLength;
	}

	@Override
	public double distance(double[] p1, double[] p2) {
		double total = 0;

		for (int i = 0; i < arrayLength; i++) {
			double d = p1[i] - p2[i];
			// For (1, 2) and (4, 6) the differences are -3 and -4, giving 9 + 16 = 25. Elements
			// past arrayLength are ignored, and shorter arrays throw
			// ArrayIndexOutOfBoundsException.
			total += d*d;
		}

		return total;
	}

	public PointDistance<double[]> newInstanceThread() {
		// The same instance is handed out because the only state is the final arrayLength.
		return this;
	}
}
