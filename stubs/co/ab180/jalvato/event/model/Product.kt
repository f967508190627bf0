// Stand-in for the attribution SDK's product model (co.ab180.jalvato.event.model.Product), which
// no registry serves.
package co.ab180.jalvato.event.model

class Product(
    var id: String? = null,
    var name: String? = null,
    var price: Number? = null,
    var currency: String? = null,
    var quantity: Number? = null,
    var position: Int? = null
) {
    fun toMap(): Map<String, Any?> = mapOf(
        "productID" to id,
        "name" to name,
        "price" to price,
        "currency" to currency,
        "quantity" to quantity,
        "position" to position
    )
}
