package d5;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Runs tasks on the main thread: app.view.ClickListenerDisposable hands it the work it must not do
 * off the main looper.
 */
public final class ValueComparator implements Executor {

    private static final ValueComparator INSTANCE = new ValueComparator();

    private final Handler handler = new Handler(Looper.getMainLooper());

    private ValueComparator() {
    }

    public static ValueComparator getInstance() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable task) {
        handler.post(task);
    }
}
