package o1

import android.os.Build

/**
 * What the About screen tells of the device.
 */
object DeviceInfo {

    fun brand(): String = Build.BRAND

    fun model(): String = Build.MODEL

    fun osVersion(): String = Build.VERSION.RELEASE

    fun abi(): String = Build.SUPPORTED_ABIS.joinToString()

    fun sdk(): Int = Build.VERSION.SDK_INT
}
