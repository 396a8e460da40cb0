package concurrency;

import boofcv.concurrency.BoofConcurrency;

/**
 * Whether BoofCV may run its image operations on several threads.
 */
public final class ConcurrencySettings {

    public static boolean level = BoofConcurrency.USE_CONCURRENT;

    private ConcurrencySettings() {
    }
}
