package cn.garlavik.projection.service;

import android.app.Service;
import android.content.Intent;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.os.Binder;
import android.os.IBinder;
import android.util.DisplayMetrics;

import provider.NotificationProvider;

/**
 * The screen-capture service: it holds what the main screen sets up for a capture (the display
 * metrics, the projection, the image reader and the virtual display mirroring the screen into it)
 * and the notification that keeps it in the foreground. It is bound by the main screen.
 */
public class MediaProjectionService extends Service {

    public DisplayMetrics metrics;
    public NotificationProvider connection;
    public MediaProjection projection;
    /** The projection handed on when the service is bound again. */
    public MediaProjection d;
    public ImageReader imageReader;
    public VirtualDisplay virtualDisplay;

    /** The binder: it hands the bound service to its connection. */
    public static final class b_2 extends Binder {
        public final MediaProjectionService this$0;

        b_2(MediaProjectionService service) {
            this$0 = service;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new b_2(this);
    }
}
