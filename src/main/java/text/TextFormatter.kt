package text

/**
 * Joins a number to the text shown before it, e.g. the page counter's " 1" and "/3".
 */
object TextFormatter {
    fun format(value: Int, prefix: String): String = prefix + value
}
