package lib.common.app.feature.item.option.params

/**
 * What the option layer needs of an item a list puts in the cart, and the page it was put in from.
 */
data class ItemOptionParams(
    val itemName: String?,
    val displayPrice: String?,
    val imageUrl: String?,
    val itemNo: String?,
    val price: Long,
    val pagePath: String?
)
