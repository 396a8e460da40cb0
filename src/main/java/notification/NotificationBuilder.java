package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * A notification on the channel channelId (made when missing). Its time, icon, flags, ticker and
 * defaults are set on notification and its title on title; build() gives the notification.
 */
public final class NotificationBuilder {

    private final Context context;
    private final String channelId;
    public final Notification notification = new Notification();
    public CharSequence title;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            CharSequence name = context.getApplicationInfo().loadLabel(context.getPackageManager());
            manager.createNotificationChannel(new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_LOW));
        }
    }

    /** The text, cut to the length a notification shows. */
    public static CharSequence text(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public Notification build() {
        Notification built = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(title)
                .setTicker(notification.tickerText)
                .setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setDefaults(notification.defaults)
                .build();
        built.flags |= notification.flags;
        return built;
    }
}
