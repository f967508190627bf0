// Stand-in for the attribution SDK's semantic event attributes
// (co.ab180.jalvato.event.model.SemanticAttributes), which no registry serves.
package co.ab180.jalvato.event.model

class SemanticAttributes {
    var products: List<Product>? = null
    var totalValue: Number? = null
    var currency: String? = null
    var transactionId: String? = null

    /** Only the attributes that were set appear in the map. */
    fun toMap(): Map<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        products?.let { list -> map["products"] = list.map { it.toMap() } }
        totalValue?.let { map["totalValue"] = it }
        currency?.let { map["currency"] = it }
        transactionId?.let { map["transactionID"] = it }
        return map
    }
}
