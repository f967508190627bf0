package cornermodel

/**
 * Two products side by side.
 */
data class CornerGridItem(
    override val itemId: String?,
    val products: List<CartItem>,
    override val hasTopSpacing: Boolean = false,
    override val hasBottomSpacing: Boolean = false
) : CornerSectionItem()
