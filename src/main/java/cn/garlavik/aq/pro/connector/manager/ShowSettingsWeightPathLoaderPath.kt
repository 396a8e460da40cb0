package cn.garlavik.aq.pro.connector.manager

import android.net.Uri
import android.provider.OpenableColumns

import cn.garlavik.app.pro.connector.BaseDialogActivity

import java.io.File

import k1.StoragePaths

import kotlinx.coroutines.CoroutineScope

/**
 * Copies the weight file picked in the settings into the app's weights folder, under its own
 * name, and gives the copy's path; null when the file can't be read or written. The copy goes
 * through a ".part" file, so picking a weight already in that folder keeps it whole.
 */
internal class ShowSettingsWeightPathLoaderPath(
    private val activity: BaseDialogActivity,
    private val uri: Uri
) : suspend (CoroutineScope) -> String? {

    override suspend fun invoke(scope: CoroutineScope): String? {
        try {
            val resolver = activity.contentResolver
            val name = resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            } ?: uri.lastPathSegment ?: return null
            val file = File(StoragePaths.dataDir.value, "weights/" + File(name).name)
            file.parentFile?.mkdirs()
            val part = File(file.path + ".part")
            val input = resolver.openInputStream(uri) ?: return null
            input.use { source -> part.outputStream().use { source.copyTo(it) } }
            return if (part.renameTo(file)) file.absolutePath else null
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
