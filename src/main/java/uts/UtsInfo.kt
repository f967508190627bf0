package uts

/**
 * The tracking values of a row: its area code, origin and data.
 */
interface UtsInfo {
    fun getAreaCode(): String?

    fun getOrigin(): Any?

    fun getData(): Any?
}
