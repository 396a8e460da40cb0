package app

import android.content.Context
import android.content.ServiceConnection
import android.media.projection.MediaProjection
import android.util.DisplayMetrics
import cn.garlavik.app.pro.connector.AhQApplication
import cn.garlavik.aq.pro.connector.core.ConnectorCallback
import cn.garlavik.projection.service.MediaProjectionService
import kotlin.math.roundToInt

/**
 * The main screen's app-wide helpers: the app's name, its FileProvider authority, whether it
 * checks for updates itself, and what a screen capture holds while it is set up (the one holder:
 * the connector's callback, the display metrics, the service connection, the service and the
 * projection).
 */
object AppUtil {

    @JvmField
    var connectorCallback: ConnectorCallback? = null

    @JvmField
    var displayMetrics: DisplayMetrics? = null

    @JvmField
    var projectionConnection: ServiceConnection? = null

    @JvmField
    var projectionService: MediaProjectionService? = null

    /** The screen capture's projection once it is granted. */
    @JvmField
    var projection: MediaProjection? = null

    fun appName(): String {
        val context = AhQApplication.contextHolder.context
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    fun appTitle(): String = appName()

    fun fileProviderAuthority(): String = AhQApplication.contextHolder.context.packageName + ".fileprovider"

    /**
     * Whether the app leaves updates to an app store. This build is not one that a store updates,
     * so it checks for updates itself.
     */
    @Suppress("UNUSED_PARAMETER")
    fun isUpdateDisabled(context: Context): Boolean = false

    fun roundToInt(value: Float): Int = value.roundToInt()
}
