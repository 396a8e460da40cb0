/*
 * When run, sets ViewPostOnce.posted back to true, so that postOnce can post again.
 */
package app.view2;

public final class Reset implements Runnable {
    public static final Reset INSTANCE = new Reset();

    @Override
    public final void run() {
        ViewPostOnce viewPostOnce = ViewPostOnce.INSTANCE;
        ViewPostOnce.posted = true;
    }
}
