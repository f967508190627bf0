/*
 * Shows GDSReview with SampleLineBreakReviewData, which is a large item filled in every field.
 */
package com.ralmelix.gds.compose.component.review

import androidx.compose.runtime.Composable

@Composable
fun GDSReviewLineBreak() {
    GDSReview(
        reviewData = SampleLineBreakReviewData(),
    )
}
