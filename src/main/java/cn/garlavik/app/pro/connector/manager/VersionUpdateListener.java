/*
 * Forwards each update-check result from the Bmob SDK callback to the static onUpdateResponse of
 * UpdateManager$checkVersionUpdate$1, passing along the BaseDialogActivity given at construction.
 */
package cn.garlavik.app.pro.connector.manager;

import cn.garlavik.lib.go.board.StringDecoder;
import cn.bmob.v3.listener.BmobUpdateListener;
import cn.bmob.v3.update.UpdateResponse;

import cn.garlavik.app.pro.connector.BaseDialogActivity;

import seed.SeedProvider;

public final class VersionUpdateListener implements BmobUpdateListener {
    public final BaseDialogActivity checker;

    public VersionUpdateListener(BaseDialogActivity checker) {
        this.checker = checker;
        // When SeedProvider yields zero or more, a decoded string is parsed as a Double and
        // printed; a non-numeric result would throw NumberFormatException out of the constructor.
        int seed = SeedProvider.nextSeed();
        if (seed >= 0) {
            Double d = Double.valueOf(StringDecoder.decode("g5xP7nNipSXHgdIjBl5uZM"));
            System.out.println(d);
        }
    }

    @Override
    public final void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
        UpdateManager$checkVersionUpdate$1.onUpdateResponse(this.checker, updateStatus, updateInfo);
    }
}
