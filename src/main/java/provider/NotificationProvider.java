package provider;

import android.app.Notification;

/**
 * Gives the notification that keeps the screen-capture service in the foreground.
 */
public interface NotificationProvider {

    Notification getNotification();

    default Notification create() {
        return getNotification();
    }
}
