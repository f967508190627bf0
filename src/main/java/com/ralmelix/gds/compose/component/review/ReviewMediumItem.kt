/*
 * Constant medium-size ReviewItem sample with all four text fields non-null; GDSReviewMedium
 * passes it to GDSReview for preview.
 */
package com.ralmelix.gds.compose.component.review

import app.search.model.ItemSize
import review.ReviewItem

class ReviewMediumItem : ReviewItem {
    override val itemScaleType: ItemSize = ItemSize.MEDIUM
    override val avgStarScore: String? = "4.3"
    override val feedbackCount: String? = "(278)"
    override val payCountPrefix: String? = "구매"
    override val payCount: String? = "258"
}
