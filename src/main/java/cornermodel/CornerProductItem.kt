package cornermodel

/**
 * One product with its cart button.
 */
data class CornerProductItem(
    override val itemId: String?,
    val product: CartItem,
    override val hasTopSpacing: Boolean = false,
    override val hasBottomSpacing: Boolean = false
) : CornerSectionItem()
