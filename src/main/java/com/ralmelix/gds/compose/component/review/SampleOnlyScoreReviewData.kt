/*
 * Fixed large-scale review data with a score and feedback count but a null pay count and prefix,
 * so showDotDivider is false and the second row stays empty.
 */
package com.ralmelix.gds.compose.component.review

import reviewdata.ReviewData
import app.search.model.ItemSize

class SampleOnlyScoreReviewData : ReviewData {
    override val payCount: String? = null
    override val payCountPrefix: String? = null
    override val itemScaleType: ItemSize = ItemSize.LARGE
    override val avgStarScore: String? = "4.3"
    override val feedbackCount: String? = "(278)"
}
