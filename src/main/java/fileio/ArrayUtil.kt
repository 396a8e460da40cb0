package fileio

import java.io.File

/** File helpers, under the name the Java code calls them. */
object ArrayUtil {
    @JvmStatic
    fun writeFile(file: File, text: String) = file.writeText(text)

    @JvmStatic
    fun readFile(file: File): String = file.readText()
}
