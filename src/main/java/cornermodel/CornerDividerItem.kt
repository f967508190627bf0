package cornermodel

/**
 * A thin line between sections.
 */
data class CornerDividerItem(
    override val itemId: String?,
    override val hasTopSpacing: Boolean = false,
    override val hasBottomSpacing: Boolean = false
) : CornerSectionItem()
