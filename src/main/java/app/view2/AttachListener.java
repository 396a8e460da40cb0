/*
 * Runs the stored callback with the view whenever it is attached to a window; the detach event
 * only passes the view to the null check.
 */
package app.view2;

import android.view.View;

import app.codec3.Function1;

import helpers.AppHelper;

public final class AttachListener implements View.OnAttachStateChangeListener {
    public final Function1 callback;

    public AttachListener(Function1 callback) {
        this.callback = callback;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        AppHelper.checkNotNull(v, "v");
        this.callback.invoke(v);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        AppHelper.checkNotNull(v, "v");
    }
}
