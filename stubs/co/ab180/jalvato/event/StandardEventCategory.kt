// Stand-in for the attribution SDK's standard event names (co.ab180.jalvato.event), which no
// registry serves.
package co.ab180.jalvato.event

enum class StandardEventCategory(val value: String) {
    ADD_TO_CART("jalvato.ecommerce.addedToCart"),
    ORDER_COMPLETED("jalvato.ecommerce.order.completed"),
    PRODUCT_DETAILS_VIEW("jalvato.ecommerce.product.viewed")
}
