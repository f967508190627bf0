/*
 * Preview rendering GDSReview with ReviewOnlyScoreItem, whose pay count and prefix are null,
 * leaving score and feedback count.
 */
package com.ralmelix.gds.compose.component.review

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true, name = "only score")
@Composable
fun GDSReviewMediumOnlyScore() {
    GDSReview(
        reviewData = ReviewOnlyScoreItem(),
    )
}
