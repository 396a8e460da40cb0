package app.queue;

import io.reactivex.disposables.Disposable;

/**
 * A {@link QueueSubscription} which is also a {@link Disposable}.
 *
 * @param <T> the value type
 */
public interface QueueDisposable<T> extends QueueSubscription<T>, Disposable { }
