/*
 * Draws a one-line review summary: a tinted star with the average score and a bracketed feedback
 * count, then a small dot and a count. The two groups are separate children of a FlowRow, so when
 * width runs short the second group wraps to a new line as a whole. The text style comes from the
 * item size scale. showDotDivider is computed once and drives both the gap after the feedback
 * count and the dot that leads the second group.
 */
package com.ralmelix.gds.compose.component.review

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.ebay.kr.mage.common.extension.isNonEmpty
import com.ralmelix.gds.R
import com.ralmelix.gds.compose.arch.GDSDataFactory
import reviewdata.ReviewData
import app.search.model.ItemSize
import gds.theme.GDSColors
import gds.theme.TextStyleProvider

@Composable
fun GDSReview(
    reviewData: ReviewData,
    modifier: Modifier = Modifier,
) {
    // SMALL and MEDIUM share the compact style, and only LARGE gets labelStyle(true), so the score
    // and counts grow with the item.
    val style =
        when (reviewData.sizes.scale) {
            ItemSize.SMALL, ItemSize.MEDIUM -> GDSDataFactory.resolveFactory<TextStyleProvider>().compactStyle()
            ItemSize.LARGE -> GDSDataFactory.resolveFactory<TextStyleProvider>().labelStyle(true)
        }
    // This size is used only for the star icon; text sizes come from the style above.
    val imageSize = reviewData.sizes.imageSize.dp
    // The dot separates the score/feedback group from the pay count
    val showDotDivider = (reviewData.avgStarScore.isNonEmpty() || reviewData.feedbackCount.isNonEmpty()) && reviewData.payCount.isNonEmpty()
    // Each Row is one FlowRow item, so a wrap never splits the star from its score or the dot from
    // its count.
    FlowRow(
        modifier =
            modifier.clearAndSetSemantics {
                // clearAndSetSemantics drops the semantics of every child, so a screen reader
                // announces only this description and not the star or each text.
                contentDescription = reviewData.description
            },
    ) {
        Row(
            modifier =
                Modifier.align(
                    Alignment.CenterVertically,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A local copy lets the null check smart-cast to String for the Text below, which an
            // interface property cannot.
            val avgStarScore = reviewData.avgStarScore
            if (!avgStarScore.isNullOrEmpty()) {
                // The empty description adds nothing, because the parent's semantics are already
                // cleared.
                Image(
                    painter = painterResource(R.drawable.gds_star_fill),
                    contentDescription = "",
                    modifier = Modifier.size(imageSize),
                    colorFilter = ColorFilter.tint(GDSColors.blue500()),
                )
                Text(
                    modifier = Modifier.padding(start = reviewData.sizes.startPadding.dp),
                    text = avgStarScore,
                    style = style,
                )
            }
            val feedbackCount = reviewData.feedbackCount
            if (!feedbackCount.isNullOrEmpty()) {
                // The value is wrapped in parentheses here, so a feedbackCount of 278 shows as
                // (278).
                Text(
                    modifier = Modifier.padding(start = 1.dp),
                    text = "($feedbackCount)",
                    color = GDSColors.gray600(),
                    style = style,
                )
                // This 3dp gap sits inside the feedback branch, so it appears only when the
                // feedback count is shown.
                if (showDotDivider) {
                    Spacer(
                        modifier = Modifier.size(3.dp),
                    )
                }
            }
        }
        Row(
            modifier =
                Modifier.align(
                    Alignment.CenterVertically,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The dot and its gap open the second row, so if the FlowRow wraps, they move down
            // together with the count.
            if (showDotDivider) {
                Box(
                    modifier =
                        Modifier
                            .size(2.dp)
                            .background(
                                color = GDSColors.gray400(),
                                shape = CircleShape,
                            ),
                )
                Spacer(
                    modifier = Modifier.size(3.dp),
                )
            }
            // Visibility is tested on payCount, but the text shown is reviewCount turned into a
            // string.
            if (!reviewData.payCount.isNullOrEmpty()) {
                Text(
                    text = reviewData.reviewCount.toString(),
                    color = GDSColors.gray600(),
                    style = style,
                )
            }
        }
    }
}
