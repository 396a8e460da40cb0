package projection;

import android.content.ServiceConnection;
import android.media.projection.MediaProjection;

/**
 * What a running capture holds: the connection to the capture service, the projection and the
 * callback that gets its frames.
 */
public final class ProjectionHolder {

    public static Object captureCallback;
    public static ServiceConnection serviceConnection;
    public static MediaProjection projection;

    private ProjectionHolder() {
    }
}
