package option

/**
 * Represents an option group.
 */
interface OptionGroup : Option
