package goods

import cart.CartItem

/**
 * An item a result list puts in the cart: adult items need the adult check, items with options
 * open the option layer (or the item page when they are not of the new kind).
 */
interface GoodsItem : CartItem {
    val isAdult: Boolean
    val hasOption: Boolean
    val imageUrl: String?
    fun getIsNewItem(): Boolean
}
