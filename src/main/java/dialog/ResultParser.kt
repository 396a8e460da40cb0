package dialog

/**
 * Splits result texts into the lines a [ResultDialog] lists.
 */
object ResultParser {

    @JvmStatic
    fun parse(texts: Array<String>): List<String> = texts.flatMap { it.lines() }.filter { it.isNotBlank() }
}
