package cn.garlavik.animation.pro.connector.util;

import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.Arrays;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.h_2;
import kotlinx.coroutines.i_2;
import kotlinx.coroutines.z_2;

/**
 * Each instance is created and dropped at once, so only what its constructor does takes effect.
 */
public final class AnimatorUtils {

    public static final LinearInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

    public static final LeftProperty ALPHA_HELPER = new LeftProperty();

    public static final ViewTopProperty SCALE_HELPER = new ViewTopProperty();

    public static final ViewRightProperty ROTATE_HELPER = new ViewRightProperty();

    public static final BottomProperty BOTTOM_PROPERTY = new BottomProperty();

    static {
        new MarginStartProperty();
        new TopMarginProperty();
        new MarginEndProperty();
        new MarginBottomProperty();
        new LayoutWidthProperty();
        new LayoutHeightProperty();
    }

    public static final ObjectAnimator animateFloat(View view, Property property, long durationMs, Interpolator interpolator, h_2 continuation, float... values) {
        // Copying the varargs keeps the animator from sharing the caller's array.
        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, property, Arrays.copyOf(values, values.length));
        animator.setDuration(durationMs);
        animator.setInterpolator(interpolator);
        // The listener is attached before any start, so an end that comes at once is still seen.
        animator.addListener(new AnimationEndResumer(continuation));
        // Callers must pass an i_2 here; any other h_2 throws ClassCastException.
        i_2 cancellableContinuation = (i_2) continuation;
        cancellableContinuation.u(new AnimatorCancelHandler(animator));
        // When v() is false the animator is returned unstarted, with its listener and handler
        // still attached.
        if (!cancellableContinuation.v()) {
            return animator;
        }
        animator.start();
        return animator;
    }

    /**
     * 渐变显示（或消失）
     */
    public static Object animateAlphaTo(View view, float alpha, long durationMs, kotlin.coroutines.c_2 continuation) {
        Interpolator linearInterpolator = LINEAR_INTERPOLATOR;
        // Starting from the current alpha lets a fade pick up mid-way, for example going from 0.4
        // to 1.0.
        float startAlpha = view.getAlpha();
        i_2 cancellableContinuationImpl = new i_2(z_2.X(continuation), 1);
        cancellableContinuationImpl.s();
        animateFloat(view, View.ALPHA, durationMs, linearInterpolator, cancellableContinuationImpl, startAlpha, alpha);
        Object result = cancellableContinuationImpl.r();
        // Any result other than COROUTINE_SUSPENDED is replaced by kotlin.l_2.a before returning.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            result = kotlin.l_2.a;
        }
        return result;
    }
}
