/*
 * Narrows SimpleQueue so that poll declares no checked JSONException.
 */
package app.queue;

/**
 * poll() 不抛出受检异常的队列
 */
public interface PollableQueue<T> extends SimpleQueue<T> {
    @Override
    T poll();
}
