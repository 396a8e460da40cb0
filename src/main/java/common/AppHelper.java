package common;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's runtime null checks, under the names the code calls.
 */
public final class AppHelper {

    private AppHelper() {
    }

    public static void checkNotNull(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
