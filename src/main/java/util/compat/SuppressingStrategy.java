package util.compat;

import kotlin.internal.PlatformImplementations;

import v3.AppHelper;

public class SuppressingStrategy extends PlatformImplementations {
    @Override
    public final void addSuppressed(Throwable target, Throwable suppressed) {
        AppHelper.checkNotNull(target, "cause");
        AppHelper.checkNotNull(suppressed, "exception");
        Integer version = SdkVersion.sdkInt;
        // An unknown SDK level counts as new enough. Throwable.addSuppressed exists from API 19;
        // older levels use the base strategy.
        if ((version == null || version >= 19) ? true : false) {
            target.addSuppressed(suppressed);
        } else {
            super.addSuppressed(target, suppressed);
        }
    }

    public static final class SdkVersion {
        public static final Integer sdkInt;

        static {
            Integer version = null;
            try {
                Object value = Class.forName("android.os.Build$VERSION")
                        .getField("SDK_INT").get(null);
                if (value instanceof Integer) {
                    version = (Integer) value;
                }
            } catch (Throwable e) {
                version = null;
            }
            // A missing, non-Integer or non-positive value is stored as null. This includes
            // running where the Build class cannot be loaded.
            boolean valid = version != null && version > 0;
            sdkInt = valid ? version : null;
        }
    }
}
