package app.media;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import cn.garlavik.analysis.pro.connector.core.ForegroundNotifier;
import cn.garlavik.projection.service.MediaProjectionService;

import v3.AppHelper;

public final class MediaConnection implements ServiceConnection {
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        AppHelper.checkNotNull(name, "name");
        AppHelper.checkNotNull(service, "service");
        // Only a binder of this service's local type carries the instance. Any other binder leaves
        // the stored reference unchanged.
        if (service instanceof MediaProjectionService.b_2) {
            MediaProjectionService mSvc = ((MediaProjectionService.b_2) service).this$0;
            app.AppUtil.projectionService = mSvc;
            if (mSvc != null) {
                // Passes the projection already held to the newly bound service.
                mSvc.d = app.AppUtil.projection;
                // Its foreground notification comes from the connector that starts the capture.
                if (app.AppUtil.connectorCallback != null) {
                    mSvc.connection = new ForegroundNotifier(app.AppUtil.connectorCallback.connector);
                }
            }
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        AppHelper.checkNotNull(name, "name");
        // Cleared so nothing keeps using a service whose connection is gone.
        app.AppUtil.projectionService = null;
    }
}
