package app.queue;

import stream.UpstreamSubscription;

/**
 * A {@link QueueSubscription} which is also an {@link UpstreamSubscription}.
 *
 * @param <T> the value type
 */
public interface ConditionalQueueSubscription<T> extends QueueSubscription<T>, UpstreamSubscription { }
