/*
 * Fixed large-scale review data holding the same values as SampleLargeReviewData, with score,
 * feedback count, pay prefix and pay count all set.
 */
package com.ralmelix.gds.compose.component.review

import reviewdata.ReviewData
import app.search.model.ItemSize

class SampleLineBreakReviewData : ReviewData {
    override val itemScaleType: ItemSize = ItemSize.LARGE
    override val avgStarScore: String? = "4.3"
    override val feedbackCount: String? = "(278)"

    override val payCountPrefix: String? = "구매"

    override val payCount: String? = "258"
}
