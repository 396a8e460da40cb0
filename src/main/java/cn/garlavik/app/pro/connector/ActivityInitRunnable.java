/*
 * Wraps a MainActivity so the static MainActivity$onInit$10.invoke step can run wherever a
 * Runnable is expected.
 */
package cn.garlavik.app.pro.connector;

public final class ActivityInitRunnable implements Runnable {

    public final MainActivity activity;

    public ActivityInitRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity$onInit$10.invoke(activity);
    }
}
