package cart

/**
 * Represents information about the shopping cart.
 *
 * @property quantity The quantity of items in the cart.
 * @property itemNo The unique number of an item in the cart.
 * @property highlightTitle The title to be highlighted.
 * @property title The title of the item.
 * @property imgUrl The URL of the item's image.
 */
data class CartInfo(
    val highlightTitle: String? = null,
    val title: String? = null,
    val imgUrl: String? = null,
    val itemNo: String? = null,
    val quantity: Int = 0
)
