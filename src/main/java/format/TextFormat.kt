package format

import java.util.Locale

/**
 * Numbers as the screens show them: one decimal for fractions, whole numbers as they are.
 */
object TextFormat {

    @JvmStatic
    fun formatFloat(value: Float): String = String.format(Locale.ROOT, "%.1f", value)

    @JvmStatic
    fun formatInt(value: Int): String = value.toString()
}
