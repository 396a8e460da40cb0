package cn.garlavik.animation.pro.connector.util;

/**
 * The app's notification helper, one instance (Holder.INSTANCE).
 */
public final class NotificationHelper {

    private NotificationHelper() {
    }

    public static final class Holder {
        public static final NotificationHelper INSTANCE = new NotificationHelper();

        private Holder() {
        }
    }
}
