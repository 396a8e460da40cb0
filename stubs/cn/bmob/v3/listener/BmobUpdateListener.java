package cn.bmob.v3.listener;

import cn.bmob.v3.update.UpdateResponse;

/**
 * Stand-in for the Bmob cloud SDK's update-check callback: the status of the check (see
 * {@link cn.bmob.v3.update.UpdateStatus}) and the newest version, if there is one.
 */
public interface BmobUpdateListener {

    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
