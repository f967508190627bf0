package reviewdata

import app.search.model.ItemSize

/**
 * Display-ready review figures of an item; the sizes, the pay-count text and the accessibility
 * description follow from them.
 */
interface ReviewData {
    val itemScaleType: ItemSize
    val avgStarScore: String?
    val feedbackCount: String?
    val payCountPrefix: String?
    val payCount: String?

    val sizes: Sizes
        get() = Sizes.of(itemScaleType)

    /**
     * The pay count with its prefix, e.g. "구매 258".
     */
    val reviewCount: String
        get() = listOfNotNull(payCountPrefix, payCount).joinToString(" ")

    /**
     * Every shown figure in reading order, read out as one unit.
     */
    val description: String
        get() = listOfNotNull(avgStarScore, feedbackCount, payCount?.let { reviewCount })
            .filter { it.isNotEmpty() }
            .joinToString(" ")

    /**
     * Star icon size and the gap before the score, in dp, per item scale.
     */
    data class Sizes(val scale: ItemSize, val imageSize: Int, val startPadding: Int) {
        companion object {
            fun of(scale: ItemSize): Sizes = when (scale) {
                ItemSize.SMALL -> Sizes(scale, 12, 1)
                ItemSize.MEDIUM -> Sizes(scale, 14, 1)
                ItemSize.LARGE -> Sizes(scale, 16, 2)
            }
        }
    }
}
