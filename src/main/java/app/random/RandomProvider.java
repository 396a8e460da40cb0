/*
 * Picks a kotlin Random implementation by Android SDK level. BuildVersion reads that level once,
 * by reflection, in its static initializer. defaultPlatformRandom reads the cached value on each
 * call.
 */
package app.random;

import util.compat.SuppressingStrategy;

import java.lang.reflect.Field;

import kotlin.random.Random;
import kotlin.random.FallbackThreadLocalRandom;

import kotlin.random.jdk8.PlatformThreadLocalRandom;

/**
 * 按 SDK 版本选择随机数实现：版本未知或不低于 24 时使用 NativeRandom
 */
public class RandomProvider extends SuppressingStrategy {

    @Override
    public final Random defaultPlatformRandom() {
        Integer version = BuildVersion.sdkInt;
        // An unknown (null) level is treated like 24 or higher; for example, null or 30 gives the
        // platform random, and 23 gives the fallback.
        boolean isHigherOrEqualsToAndroidN = version == null || version >= 24;
        return isHigherOrEqualsToAndroidN ? new PlatformThreadLocalRandom() : new FallbackThreadLocalRandom();
    }

    public static final class BuildVersion {

        public static final Integer sdkInt;

        static {
            Integer sdkIntOrNull = null;
            try {
                // Reflection lets this class load where android.os.Build is absent; any failure is
                // caught and leaves the value null.
                Class<?> versionClass = Class.forName("android.os.Build$VERSION");
                Field sdkIntField = versionClass.getField("SDK_INT");
                Object sdkIntValue = sdkIntField.get(null);
                if (sdkIntValue instanceof Integer) {
                    sdkIntOrNull = (Integer) sdkIntValue;
                }
            } catch (Throwable ignored) {
                // ignored
            }
            // A level of zero or below becomes null, so it is treated like an unknown level.
            sdkInt = (sdkIntOrNull == null || sdkIntOrNull > 0) ? sdkIntOrNull : null;
        }
    }
}
