package org.norrelor.clustering.gmm;

import java.io.Serializable;

import org.ejml.dense.row.CommonOps_DDRM;

import org.ejml.data.DMatrixRMaj;

/**
 * <p>
 * Specifies mean, covariance, and weight of a single Gaussian distribution.
 * </p>
 *
 */
public class GaussianGmm_F64 implements Serializable {
	/**
	 * Mean of the distribution.
	 */
	public DMatrixRMaj mean;

	/**
	 * Covariance of the distribution.
	 */
	public DMatrixRMaj covariance;

	/**
	 * Integrates weight.
	 */
	public double weight;

	/**
	 * Leaves mean and covariance null, so they must be set before any other method runs.
	 */
	public GaussianGmm_F64() {
	}

	public GaussianGmm_F64(int numFeatures) {
		mean = new DMatrixRMaj(numFeatures, 1);
		covariance = new DMatrixRMaj(numFeatures, numFeatures);
	}

	/**
	 * Adds to the covariance matrix.
	 *
	 * @param point The point that is being added to the distribution.
	 * @param scale factor the point is weight/scaled by.
	 */
	public void addCovariance(double[] point, double scale) {
		// N comes from the mean, so point needs at least N entries and covariance must be N by N
		// in row-major order.
		int N = mean.numRows;

		// sum outer products (only do half then fill in the other half later)
		for (int i = 0; i < N; i++) {
			// Starting j at i adds only the upper triangle and the diagonal.
			for (int j = i; j < N; j++) {
				covariance.data[i*N+j] +=  point[i]*scale*point[j];
			}
		}
		// fill in
		for (int i = 0; i < N; i++) {
			// Copies the upper triangle into the lower one, so the matrix stays symmetric.
			for (int j = 0; j < i; j++) {
				covariance.data[i*N+j] = covariance.data[j*N+i];
			}
		}
	}

	/**
	 * Adds to mean.
	 *
	 * @param point The point that is being added to the distribution.
	 * @param scale factor the point is weight/scaled by.
	 */
	public void addMean(double[] point, double scale) {
		for (int i = 0; i < mean.numRows; i++) {
			mean.data[i] += point[i]*scale;
		}

		// Only addMean changes weight. For example, scales of 0.5 and 1.5 leave weight at 2.0.
		weight += scale;
	}

	public void zero() {
		CommonOps_DDRM.fill(mean,0.0);
		CommonOps_DDRM.fill(covariance,0.0);
		weight = 0;
	}

	public GaussianGmm_F64 copy() {
		// Sizes the copy from the element count of mean, which assumes mean is a column vector.
		GaussianGmm_F64 ret = new GaussianGmm_F64(mean.getNumElements());
		ret.mean.setTo(mean);
		ret.covariance.setTo(covariance);
		ret.weight = weight;
		return ret;
	}

	public DMatrixRMaj getCovariance() {
		return covariance;
	}

	public DMatrixRMaj getMean() {
		return mean;
	}

	public double getWeight() {
		return weight;
	}

	public void setCovariance(DMatrixRMaj covariance) {
		this.covariance = covariance;
	}

	public void setMean(DMatrixRMaj mean) {
		this.mean = mean;
	}

	public void setMean(double[] mean) {
		// Copies exactly this.mean.numRows values. A longer array is cut short, and a shorter one
		// throws.
		System.arraycopy(mean, 0, this.mean.data, 0, this.mean.numRows);
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}
}
