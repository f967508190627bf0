package cart

/**
 * An item as the add-to-cart event reports it: brand, goods code and name, price text and count.
 */
interface CartItem {
    val displayBrandName: String?
    val goodsCode: String?
    val goodsName: String?
    val displayPrice: String
    val orderQty: Int
}
