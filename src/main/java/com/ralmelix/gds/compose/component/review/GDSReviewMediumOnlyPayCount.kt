/*
 * Preview rendering GDSReview with ReviewOnlyPayCountItem, whose star score and feedback count are
 * null, leaving only pay count.
 */
package com.ralmelix.gds.compose.component.review

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true, name = "only paycount")
@Composable
fun GDSReviewMediumOnlyPayCount() {
    GDSReview(
        reviewData = ReviewOnlyPayCountItem(),
    )
}
