package util;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Small helpers the app's classes share.
 */
public final class ArrayUtil {

    private ArrayUtil() {
    }

    /**
     * A count the short way: 950, 1.2k, 3.4m.
     */
    public static String formatCount(int count) {
        if (count < 1000) return String.valueOf(count);
        // From 999950 on the thousands would round to 1000.0k, so those counts take the m form.
        if (count < 999950) return formatNumber(count / 1000f, 1) + "k";
        return formatNumber(count / 1000000f, 1) + "m";
    }

    /**
     * The number with the given digits after the point, e.g. 49.2.
     */
    public static String formatNumber(float value, int digits) {
        return String.format(Locale.US, "%." + digits + "f", value);
    }

    /**
     * Kotlin's launch with default arguments: bit 1 of defaults takes the empty context, bit 2 the
     * default start.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int defaults) {
        return BuildersKt.launch(scope, (defaults & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (defaults & 2) != 0 ? CoroutineStart.DEFAULT : start, block);
    }

    /**
     * The whole number the text holds, or 0 when it holds none.
     */
    public static int parseInt(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
