package checkboxstyle

/**
 * Which colors a checkbox takes: the design-system defaults, or the given ones (null falls back to
 * the defaults).
 */
sealed interface CheckboxType {
    data object Default : CheckboxType

    data class Custom(val colors: CheckboxColors? = null) : CheckboxType
}
