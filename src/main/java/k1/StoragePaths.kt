package k1

import cn.garlavik.app.pro.connector.AhQApplication
import java.io.File

/**
 * Where the app keeps its log files, and where the archive of them is written for sharing; the
 * folder of its data (downloaded and picked engine weights).
 */
object StoragePaths {

    /** The app's data folder, read from the current context each time. */
    val dataDir: Lazy<File>
        get() = lazyOf(AhQApplication.contextHolder.context.let { it.getExternalFilesDir(null) ?: it.filesDir })

    /** The archive of the log folder; it lies in the cache, which the FileProvider shares. */
    val outputPath: String
        get() = File(AhQApplication.contextHolder.context.cacheDir, "logs.zip").absolutePath

    /** The folder of the log files. */
    fun inputFolderPath(): String {
        val context = AhQApplication.contextHolder.context
        return File(context.getExternalFilesDir(null) ?: context.filesDir, "logs").absolutePath
    }
}
