package c

import java.io.File
import java.io.InputStream

/**
 * The bundled engine weight's path and the copy of bundled files into the app's folders.
 */
object IOUtil {
    /** Where the main screen copied the bundled weight; the engine falls back to it. */
    @JvmField
    var weightPath: String = ""

    /** Writes the stream into the file, replacing it, and closes the stream. */
    @JvmStatic
    fun copy(input: InputStream, file: File) {
        file.parentFile?.mkdirs()
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
    }
}
