/*
 * Constant medium-size ReviewItem sample with payCountPrefix and payCount null, keeping score
 * "4.3" and feedback "(278)", used by GDSReviewMediumOnlyScore.
 */
package com.ralmelix.gds.compose.component.review

import app.search.model.ItemSize
import review.ReviewItem

class ReviewOnlyScoreItem : ReviewItem {
    override val itemScaleType: ItemSize = ItemSize.MEDIUM
    override val avgStarScore: String? = "4.3"
    override val feedbackCount: String? = "(278)"
    override val payCountPrefix: String? = null
    override val payCount: String? = null
}
