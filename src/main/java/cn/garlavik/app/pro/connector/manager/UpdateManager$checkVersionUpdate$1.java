package cn.garlavik.app.pro.connector.manager;

import cn.bmob.v3.update.BmobUpdateAgent;
import cn.bmob.v3.update.UpdateResponse;
import cn.bmob.v3.update.UpdateStatus;
import cn.garlavik.animation.pro.connector.util.MainThreadToaster;
import cn.garlavik.app.pro.connector.BaseDialogActivity;
import cn.garlavik.aq.pro.connector.R;

/**
 * The update check's answers: a newer version brings the update dialog, whose buttons go to the
 * update dialog's listener; no newer version is said in a toast.
 */
public final class UpdateManager$checkVersionUpdate$1 {

    private UpdateManager$checkVersionUpdate$1() {
    }

    public static void onUpdateResponse(BaseDialogActivity activity, int updateStatus, UpdateResponse updateInfo) {
        if (updateStatus == UpdateStatus.Yes) {
            BmobUpdateAgent.setDialogListener(new UpdateDialogClickListener(activity));
        } else if (updateStatus == UpdateStatus.No) {
            MainThreadToaster.INSTANCE.showToast(activity, R.string.update_latest);
        }
        BmobUpdateAgent.setUpdateListener(null);
    }

    /**
     * The update button says that the update is on its way; any button ends the dialog's
     * listening (as the dialog role of imageops.WarpRowTaskListener does, which stays out of the
     * build with its image warpers).
     */
    public static void onDialogAction(BaseDialogActivity activity, int which) {
        if (which == UpdateStatus.Update) {
            MainThreadToaster.INSTANCE.showToast(activity, R.string.toast_update_tip);
        }
        BmobUpdateAgent.setDialogListener(null);
    }
}
