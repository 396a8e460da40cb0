package app.queue;

import org.json.JSONException;

/**
 * 简单队列集合
 *
 * @param <T> the contained value type
 */

public interface SimpleQueue<T> {
    boolean offer(T value);
    boolean isEmpty();
    void clear();
    /**
     * May throw JSONException; PollableQueue narrows this to no checked exception.
     */
    T poll() throws JSONException;
}
