package cornermodel

/**
 * A one-line notice that opens its page.
 */
data class CornerNoticeItem(
    override val itemId: String?,
    val text: String?,
    val landingUrl: String?,
    override val hasTopSpacing: Boolean = false,
    override val hasBottomSpacing: Boolean = false
) : CornerSectionItem()
