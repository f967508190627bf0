/*
 * Base order line whose total is unit price times quantity.
 */
package orderitem

abstract class OrderItem(val itemNo: String, var quantity: Int) {

    var maxBuyableQuantity: Int = 0

    abstract val unitPrice: Long

    val totalPrice: Long
        get() = unitPrice * quantity
}
