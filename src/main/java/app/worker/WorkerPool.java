/*
 * Extends ConcurrencyOps and adds defaultPriority, which a static initializer sets to 0.
 */
package app.worker;

public final class WorkerPool extends pabeles.concurrency.ConcurrencyOps {
	public static final int defaultPriority;

	static {
		defaultPriority = 0;
	}
}
