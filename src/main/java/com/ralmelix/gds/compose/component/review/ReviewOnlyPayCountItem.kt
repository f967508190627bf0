/*
 * Constant medium-size ReviewItem sample with avgStarScore and feedbackCount null and only prefix
 * and pay count set, used by GDSReviewMediumOnlyPayCount.
 */
package com.ralmelix.gds.compose.component.review

import app.search.model.ItemSize
import review.ReviewItem

class ReviewOnlyPayCountItem : ReviewItem {
    override val itemScaleType: ItemSize = ItemSize.MEDIUM
    override val avgStarScore: String? = null
    override val feedbackCount: String? = null
    override val payCountPrefix: String? = "구매"
    override val payCount: String? = "258"
}
