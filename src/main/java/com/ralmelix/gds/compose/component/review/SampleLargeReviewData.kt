/*
 * Fixed large-scale review data with score, feedback count and pay count all set, so GDSReview
 * shows both groups with the dot between them.
 */
package com.ralmelix.gds.compose.component.review

import reviewdata.ReviewData
import app.search.model.ItemSize

class SampleLargeReviewData : ReviewData {
    override val itemScaleType: ItemSize = ItemSize.LARGE
    override val avgStarScore: String? = "4.3"
    override val feedbackCount: String? = "(278)"

    override val payCountPrefix: String? = "구매"

    override val payCount: String? = "258"
}
