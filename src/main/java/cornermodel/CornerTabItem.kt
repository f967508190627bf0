package cornermodel

/**
 * The category tabs; a tab scrolls the list to the category header of its id.
 */
data class CornerTabItem(
    override val itemId: String?,
    val tabs: List<CornerLink>,
    override val hasTopSpacing: Boolean = false,
    override val hasBottomSpacing: Boolean = false
) : CornerSectionItem()
