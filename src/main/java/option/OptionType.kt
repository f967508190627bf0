package option

/**
 * Types of options: [SELECT] and [TEXT].
 */
enum class OptionType {
    /**
     * Only two kinds exist; there is no unknown or default value.
     */
    SELECT,
    TEXT,
}
