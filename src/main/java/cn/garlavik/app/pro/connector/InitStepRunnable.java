/*
 * Wraps a MainActivity so the static MainActivity$onInit$13.invoke step can run wherever a
 * Runnable is expected.
 */
package cn.garlavik.app.pro.connector;

public final class InitStepRunnable implements Runnable {

    public final MainActivity activity;

    public InitStepRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity$onInit$13.invoke(activity);
    }
}
