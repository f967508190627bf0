/*
 * Shows GDSReview with score-only data, so there is no dot and no second group.
 */
package com.ralmelix.gds.compose.component.review

import androidx.compose.runtime.Composable

@Composable
fun GDSReviewLargeOnlyScore() {
    GDSReview(
        reviewData = SampleOnlyScoreReviewData(),
    )
}
