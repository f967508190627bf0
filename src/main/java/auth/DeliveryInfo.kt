/*
 * Holds a smile-delivery flag and an optional image URL.
 */
package auth

data class DeliveryInfo(
    val isSmileDelivery: Boolean,
    val imageUrl: String?
)
