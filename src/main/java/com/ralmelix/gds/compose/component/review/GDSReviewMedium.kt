/*
 * Preview rendering GDSReview with ReviewMediumItem sample data, where every review field is
 * filled.
 */
package com.ralmelix.gds.compose.component.review

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
@Composable
fun GDSReviewMedium() {
    GDSReview(
        reviewData = ReviewMediumItem(),
    )
}
