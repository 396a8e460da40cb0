package app.queue;

import io.reactivex.FlowableSubscriber;

/**
 * A {@link ItemSubscriber} extension that allows conditionally consuming items.
 *
 * @param <T> the value type
 */
public interface ConditionalSubscriber<T> extends FlowableSubscriber<T> {

    /**
     * Tries to emit the item to the downstream {@link ItemSubscriber} if possible.
     *
     * @param t the item to emit
     * @return true if the item was emitted
     */
    boolean tryOnNext(T t);
}
