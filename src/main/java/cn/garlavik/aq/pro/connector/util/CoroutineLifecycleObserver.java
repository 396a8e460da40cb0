/*
 * Watches an Android lifecycle; the annotated handler is invoked when the observed owner reaches
 * ON_DESTROY.
 */
package cn.garlavik.aq.pro.connector.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class CoroutineLifecycleObserver implements LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void cancelCoroutine() {
        throw null;
    }
}
