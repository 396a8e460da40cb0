package d4

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Checks of runtime permissions.
 */
object PermissionGen {

    /** The permissions of several groups as one list. */
    @JvmStatic
    fun merge(groups: Array<Array<String>>): Array<String> = groups.flatten().toTypedArray()

    /** Whether every one of the permissions is granted. */
    @JvmStatic
    fun isGranted(context: Context, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }
}
