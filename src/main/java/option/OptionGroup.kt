package option

/**
 * Represents an option group.
 */
interface OptionGroup : Option {
    val optionNo: Long

    fun isSoldOut(): Boolean = isChecked
}
