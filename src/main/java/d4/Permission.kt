package d4

import android.Manifest

/**
 * The permission groups the app asks for.
 */
object Permission {

    object PermissionConstants {
        @JvmField
        val EXT_STORAGE = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }
}
