/*
 * Runs view property animations as suspending steps. animateAlphaTo wraps the caller's
 * continuation in a CancellableContinuationImpl and passes it to animateFloat. animateFloat builds
 * an ObjectAnimator, registers an AnimationEndResumer listener holding the continuation and an
 * AnimatorCancelHandler holding the animator, and starts the animator only while the continuation
 * is still active. The static interpolator and edge properties are shared singletons for callers.
 */
package cn.garlavik.animation.pro.connector.util;

import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.Arrays;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import cn.garlavik.aq.pro.connector.util.AnimatorCancelHandler;

public final class AnimatorUtils {

    /**
     * A single shared linear interpolator; LinearInterpolator keeps no per-animation state, so
     * every animation can reuse it.
     */
    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

    public static final LeftProperty LEFT_PROPERTY = new LeftProperty();

    public static final ViewTopProperty TOP_PROPERTY = new ViewTopProperty();

    public static final ViewRightProperty RIGHT_PROPERTY = new ViewRightProperty();

    public static final BottomProperty BOTTOM_PROPERTY = new BottomProperty();

    static {
        new MarginStartProperty();
        new TopMarginProperty();
        new MarginEndProperty();
        new cn.garlavik.aq.pro.connector.util.BottomMarginProperty();
        new LayoutWidthProperty();
        new LayoutHeightProperty();
    }

    /**
     * Arrays.copyOf gives the animator its own copy of the varargs values. The cancellation
     * handler is attached to the continuation before the isActive check, so the continuation must
     * already be set up for cancellation.
     */
    public static final ObjectAnimator animateFloat(View view, Property property, long durationMs, Interpolator interpolator, CancellableContinuation<? super Unit> continuation, float... values) {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, Arrays.copyOf(values, values.length));
        animator.setDuration(durationMs);
        animator.setInterpolator(interpolator);
        animator.addListener(new AnimationEndResumer(continuation));
        CancellableContinuation<? super Unit> cancellableContinuation = continuation;
        cancellableContinuation.invokeOnCancellation(new AnimatorCancelHandler(animator));
        // When isActive() is false the animator is returned unstarted, with its listener and handler
        // still attached.
        if (!cancellableContinuation.isActive()) {
            return animator;
        }
        animator.start();
        return animator;
    }

    /**
     * 渐变显示（或消失）
     */
    public static Object animateAlphaTo(View view, float alpha, long durationMs, Continuation<? super Unit> continuation) {
        // Starting from the view's current alpha means a view at 0.3 animated to 1.0 fades from
        // 0.3, not from 0.
        Interpolator linearInterpolator = LINEAR_INTERPOLATOR;
        float startAlpha = view.getAlpha();
        // intercepted(...) lets the resumption run on the caller's dispatcher. initCancellability
        // has to run before animateFloat registers its cancellation handler.
        CancellableContinuationImpl<Unit> cancellableContinuationImpl = new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
        cancellableContinuationImpl.initCancellability();
        animateFloat(view, View.ALPHA, durationMs, linearInterpolator, cancellableContinuationImpl, startAlpha, alpha);
        // getResult yields COROUTINE_SUSPENDED while the continuation has not been resumed, so the
        // caller suspends until it is.
        Object result = cancellableContinuationImpl.getResult();
        // Any result other than COROUTINE_SUSPENDED is replaced by Unit before returning.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = Unit.INSTANCE;
        }
        return result;
    }
}
