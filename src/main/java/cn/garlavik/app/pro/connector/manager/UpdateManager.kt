package cn.garlavik.app.pro.connector.manager

import cn.bmob.v3.update.BmobUpdateAgent
import cn.garlavik.app.pro.connector.BaseDialogActivity

/**
 * The update check that the user asks for: the answer goes to [VersionUpdateListener].
 */
object UpdateManager {

    @JvmStatic
    fun checkUpdate(activity: BaseDialogActivity) {
        BmobUpdateAgent.setUpdateListener(VersionUpdateListener(activity))
        BmobUpdateAgent.update(activity)
    }
}
