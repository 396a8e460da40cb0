package app.queue;

/**
 * A {@link SimpleQueue} that can negotiate a fusion mode with its upstream.
 * @param <T> the upstream value type
 */
public interface QueueSubscription<T> extends SimpleQueue<T> {
    /**
     * Request a fusion mode from upstream.
     * @param mode the mode requested
     * @return the established fusion mode
     */
    int requestFusion(int mode);
}
