package cornermodel

/**
 * A titled row of brand logos.
 */
data class CornerBrandItem(
    override val itemId: String?,
    val title: String?,
    val brands: List<CornerLink>,
    override val hasTopSpacing: Boolean = false,
    override val hasBottomSpacing: Boolean = false
) : CornerSectionItem()
