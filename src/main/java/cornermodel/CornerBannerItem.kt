package cornermodel

/**
 * The rolling banners at the top of the corner home.
 */
data class CornerBannerItem(
    override val itemId: String?,
    val banners: List<CornerLink>,
    override val hasTopSpacing: Boolean = false,
    override val hasBottomSpacing: Boolean = false
) : CornerSectionItem()
