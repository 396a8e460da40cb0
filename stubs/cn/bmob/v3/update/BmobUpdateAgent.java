package cn.bmob.v3.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.BmobDialogButtonListener;
import cn.bmob.v3.listener.BmobUpdateListener;
import cn.bmob.v3.listener.FindListener;

import java.util.List;

/**
 * Stand-in for the Bmob cloud SDK's update agent (the Bmob backend can't be reached here): it
 * compares the app's version code with the newest release in the local version table
 * ({@link AppVersion} rows of the Bmob stand-in's store), tells the update listener what it found
 * and, when there is a newer release, shows the update dialog, whose buttons go to the dialog
 * listener. Nothing is downloaded.
 */
public final class BmobUpdateAgent {

    private static BmobDialogButtonListener dialogListener;
    private static BmobUpdateListener updateListener;

    private BmobUpdateAgent() {
    }

    public static void setDialogListener(BmobDialogButtonListener listener) {
        dialogListener = listener;
    }

    public static void setUpdateListener(BmobUpdateListener listener) {
        updateListener = listener;
    }

    public static void update(Context context) {
        new BmobQuery<AppVersion>().order("-versionCode").setLimit(1).findObjects(new FindListener<AppVersion>() {
            @Override
            public void done(List<AppVersion> list, BmobException e) {
                AppVersion newest = e == null && list != null && !list.isEmpty() ? list.get(0) : null;
                boolean newer = newest != null && newest.versionCode != null
                        && newest.versionCode > versionCode(context);
                UpdateResponse response = newer ? new UpdateResponse(newest) : null;
                if (updateListener != null) {
                    updateListener.onUpdateReturned(newer ? UpdateStatus.Yes : UpdateStatus.No, response);
                }
                if (newer && context instanceof Activity && !((Activity) context).isFinishing()) {
                    new AlertDialog.Builder(context)
                            .setTitle(response.version)
                            .setMessage(response.updateLog)
                            .setPositiveButton(android.R.string.ok, (d, w) -> press(UpdateStatus.Update))
                            .setNegativeButton(android.R.string.cancel, (d, w) -> press(UpdateStatus.NotNow))
                            .show();
                }
            }
        });
    }

    private static void press(int status) {
        if (dialogListener != null) {
            dialogListener.onClick(status);
        }
    }

    @SuppressWarnings("deprecation")
    private static long versionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
