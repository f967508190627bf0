package cornermodel

/**
 * The end of the corner home.
 */
data class CornerFooterItem(
    override val itemId: String?
) : CornerSectionItem()
