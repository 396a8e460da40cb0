package o1

import cn.garlavik.app.pro.connector.AhQApplication

/**
 * The app's name and the authority of its FileProvider.
 */
object AppInfo {

    fun appName(): String {
        val context = AhQApplication.contextHolder.context
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    fun fileProviderAuthority(): String = AhQApplication.contextHolder.context.packageName + ".fileprovider"
}
