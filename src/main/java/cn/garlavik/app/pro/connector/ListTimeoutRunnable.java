/*
 * Bundles an activity, a raw item list and a timestamp so MainActivity$onInit$14.invoke receives
 * all three when run.
 */
package cn.garlavik.app.pro.connector;

import java.util.List;

public final class ListTimeoutRunnable implements Runnable {

    public final MainActivity activity;
    public final List items;
    /**
     * The timestamp is fixed at construction, not taken when run executes, and the list is held by
     * reference.
     */
    public final long timestamp;

    public ListTimeoutRunnable(MainActivity activity, List items, long timestamp) {
        this.activity = activity;
        this.items = items;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        MainActivity$onInit$14.invoke(activity, items, timestamp);
    }
}
