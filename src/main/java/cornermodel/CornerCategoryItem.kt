package cornermodel

/**
 * A row of category icons; a category header row has a title and is where its tab scrolls to.
 */
data class CornerCategoryItem(
    override val itemId: String?,
    val title: String?,
    val categories: List<CornerLink>,
    override val isCategoryHeader: Boolean = false,
    override val hasTopSpacing: Boolean = false,
    override val hasBottomSpacing: Boolean = false
) : CornerSectionItem()
