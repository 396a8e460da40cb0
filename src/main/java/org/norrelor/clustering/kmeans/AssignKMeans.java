package org.norrelor.clustering.kmeans;

import org.ddogleg.clustering.PointDistance;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Used to assign clusters to the closest ones in a list based upon the values provided
 * by {@link PointDistance}.
 *
 */
public class AssignKMeans<P> implements Serializable {

	// list of all the clusters
	public List<P> clusters;

	// computes the distance between two points
	public PointDistance<P> distancer;

	public AssignKMeans(List<P> clusters, PointDistance<P> distancer) {
		// Copies the list, so later changes to the caller's list have no effect here. setClusters
		// keeps the caller's reference instead.
		this.clusters = new ArrayList<>(clusters);
		this.distancer = distancer;
	}

	/**
	 * Assign the point to the closest cluster.
	 *
	 * @param p Point.
	 * @return Closest cluster index.
	 */
	public int assign(P p) {
		// Returns -1 when there are no clusters or every distance is NaN. On a tie the lower index
		// wins because the comparison is strict.
		int bestIndex = -1;
		double smallestDistance = Double.MAX_VALUE;

		for (int i = 0; i < clusters.size(); i++) {
			P c = clusters.get(i);

			double d =  distancer.distance(p,c);

			if (d < smallestDistance) {
				smallestDistance = d;
				bestIndex = i;
			}
		}

		return bestIndex;
	}

	/**
	 * Attempts to compute membership probabilities for the provided point.  The distances
	 * from the point to each cluster are divided by the largest one, inverted so that closer
	 * clusters score higher, and then scaled so that they sum to one.
	 *
	 * @param p Point which is being assigned
	 * @param fit [Output] Membership scores.  Length == number of clusters.
	 */
	public void assign(P p, double[] fit) {
		double sum = 0;

		// fit needs at least clusters.size() entries. Entries past that are zeroed.
		Arrays.fill(fit, 0);

		double maxDistance = 0;
		for (int i = 0; i < clusters.size(); i++) {
			double d =  distancer.distance(p,clusters.get(i));
			fit[i] = d;

			if( d > maxDistance )
				maxDistance = d;
		}

		double normalizedSum = 0;
		for (int i = 0; i < clusters.size(); i++) {
			// If every distance is zero, maxDistance stays 0 and every score becomes NaN.
			fit[i] /= maxDistance;
			normalizedSum += fit[i];
		}
		for (int i = 0; i < clusters.size(); i++) {
			// Subtracting from the total makes the closest cluster score highest. For distances 1,
			// 2 and 4 the scaled values are 0.25, 0.5 and 1 (sum 1.75), and the final scores are
			// about 0.43, 0.36 and 0.21. A single cluster gives 0/0, which is NaN.
			fit[i] = normalizedSum-fit[i];
			sum += fit[i];
		}

		for (int i = 0; i < clusters.size(); i++) {
			fit[i] /= sum;
		}
	}

	public int getNumberOfClusters() {
		return clusters.size();
	}

	public List<P> getClusters() {
		return clusters;
	}

	public PointDistance<P> getDistancer() {
		return distancer;
	}

	public void setClusters(List<P> clusters) {
		this.clusters = clusters;
	}

	public void setDistancer(PointDistance<P> distancer) {
		this.distancer = distancer;
	}
}
