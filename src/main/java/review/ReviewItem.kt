package review

/**
 * The review figures of a list item; the same fields as [reviewdata.ReviewData].
 */
typealias ReviewItem = reviewdata.ReviewData
