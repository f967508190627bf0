package cornermodel

/**
 * A coupon banner that opens the coupon page.
 */
data class CornerCouponItem(
    override val itemId: String?,
    val title: String?,
    val imageUrl: String?,
    val landingUrl: String?,
    override val hasTopSpacing: Boolean = false,
    override val hasBottomSpacing: Boolean = false
) : CornerSectionItem()
