/*
 * Wraps a MainActivity so the static MainActivity$onInit$12.invoke step can run wherever a
 * Runnable is expected.
 */
package cn.garlavik.app.pro.connector;

public final class StartupTaskRunnable implements Runnable {

    public final MainActivity activity;

    public StartupTaskRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity$onInit$12.invoke(activity);
    }
}
