package c

import java.io.File
import java.io.InputStream

/**
 * File helpers: the path of the bundled engine weight, and copying a stream to a file.
 */
object IOUtil {

    /** Where the bundled weight is copied to; set by the main screen at start. */
    @JvmField
    var weightPath: String = ""

    @JvmStatic
    fun copy(input: InputStream, file: File) {
        file.parentFile?.mkdirs()
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
    }
}
