package option

/**
 * Represents an option with a value, an image URL and price information.
 */
interface Option : ItemValue, Pricing
