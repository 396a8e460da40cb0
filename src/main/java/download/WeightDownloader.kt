package download

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * Fetches a cacheable item into its file. The bytes go to a ".part" file first, which takes the
 * item's name only when complete, so a broken download never passes for the item.
 */
object WeightDownloader {

    @JvmStatic
    @Throws(IOException::class)
    fun download(item: CacheableItem): File {
        val target = File(item.filePath)
        target.parentFile?.mkdirs()
        val part = File(target.path + ".part")
        val connection = URL(item.downloadUrl).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 15000
            connection.readTimeout = 30000
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("HTTP ${connection.responseCode} for ${item.downloadUrl}")
            }
            connection.inputStream.use { input -> part.outputStream().use { input.copyTo(it) } }
        } catch (e: IOException) {
            part.delete()
            throw e
        } finally {
            connection.disconnect()
        }
        if (!part.renameTo(target)) {
            part.delete()
            throw IOException("cannot write $target")
        }
        return target
    }
}
