package cornermodel

/**
 * A titled ranking: its products in order, numbered from 1.
 */
data class CornerRankingItem(
    override val itemId: String?,
    val title: String?,
    val products: List<CartItem>,
    override val hasTopSpacing: Boolean = false,
    override val hasBottomSpacing: Boolean = false
) : CornerSectionItem()
