package cornermodel

/**
 * The "see more" link under a section.
 */
data class CornerMoreItem(
    override val itemId: String?,
    val text: String?,
    val landingUrl: String?,
    override val hasTopSpacing: Boolean = false,
    override val hasBottomSpacing: Boolean = false
) : CornerSectionItem()
