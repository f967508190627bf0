package option

/**
 * Represents an item value with a value and an image URL.
 */
interface ItemValue {
    /**
     * The value of the item.
     */
    val value: String

    /**
     * The URL of the item image.
     */
    val imageUrl: String
}
