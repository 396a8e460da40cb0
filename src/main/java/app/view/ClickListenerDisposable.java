/*
 * Disposable that detaches a view's click listener at most once: the first dispose clears the
 * listener on the main thread, directly or through an executor, and isDisposed reports the flag.
 */
package app.view;

import android.os.Looper;

import cn.garlavik.animation.pro.connector.util.ViewClickListener;

import d5.ValueComparator;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ClickListenerDisposable implements Disposable {
    public final AtomicBoolean disposed = new AtomicBoolean();

    @Override
    public final void dispose() {
        // compareAndSet lets only the first dispose call go on, even when calls race across
        // threads.
        if (disposed.compareAndSet(false, true)) {
            // View calls must run on the main looper, so other threads hand the work to an
            // executor. Subclasses must be ViewClickListener, or the cast throws.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                ((ViewClickListener) this).view.setOnClickListener(null);
            } else {
                ValueComparator.getInstance().execute(new Runnable() {
                    @Override
                    public final void run() {
                        ((ViewClickListener) ClickListenerDisposable.this).view.setOnClickListener(null);
                    }
                });
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        return disposed.get();
    }
}
