package app.queue;

import org.reactivestreams.Subscription;

/**
 * A {@link QueueSubscription} which is also an {@link UpstreamSubscription}.
 *
 * @param <T> the value type
 */
public interface ConditionalQueueSubscription<T> extends QueueSubscription<T>, Subscription { }
