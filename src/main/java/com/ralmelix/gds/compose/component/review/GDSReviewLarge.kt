/*
 * Shows GDSReview with SampleLargeReviewData, so both review groups are filled.
 */
package com.ralmelix.gds.compose.component.review

import androidx.compose.runtime.Composable

@Composable
fun GDSReviewLarge() {
    GDSReview(
        reviewData = SampleLargeReviewData(),
    )
}
