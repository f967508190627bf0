/*
 * Draws one line with a red star and rating text, an optional dot, and a buy-count text, all read
 * from one StarReviewRowData. The rating part needs both isVisibleRate and a non-empty rate. The
 * dot also needs the buy count and useDivider. Each text sets its own screen-reader description,
 * and the two texts line up on their baselines.
 */
package com.ebay.kr.auction.ui.common.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.composable.VectorIconCompat
import com.ebay.kr.auction.ui.common.data.StarReviewRowData
import uiutil.TextUnitUtil
import gds.theme.GDSColors

@Composable
fun StarReviewRowContent(
    data: StarReviewRowData,
    modifier: Modifier = Modifier,
) {
    // Copying these into local vals lets the isNullOrEmpty checks smart-cast rate to String, which
    // is why it can be passed straight to Text's text below.
    val rate = data.rate
    val buyCountText = data.buyCountText

    // Nothing to draw when the rate can't be shown and there is no buy count either
    if ((!data.isVisibleRate || rate.isNullOrEmpty()) && buyCountText.isNullOrEmpty()) {
        // Returning here emits no Row at all, so the caller's modifier (padding, size) takes no
        // space for empty content.
        return
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The star and rate appear only when the rate is non-empty and visible; the buy count below
        // is independent of these flags.
        if (!rate.isNullOrEmpty() && data.isVisibleRate) {
            // The icon's description is left empty, so screen readers announce the score only
            // through the rate Text.
            VectorIconCompat(
                resId = com.ralmelix.gds.R.drawable.gds_ic_star_fill_16,
                contentDescription = "",
                modifier = Modifier
                    .size(data.starSizeDp.dp)
                    .testTag("starIcon"),
                tint = GDSColors.red500,
            )

            // A non-null scoreDescription is used as is. Otherwise the score label string is
            // joined with the rate, so a rate of "4.8" is read as the label followed by " 4.8".
            val reviewRateContentDescription =
                data.scoreDescription
                    ?: "${stringResource(R.string.content_description_item_score)} $rate"

            Text(
                text = rate,
                modifier =
                    Modifier
                        .testTag("starText")
                        .alignByBaseline()
                        .semantics(mergeDescendants = false) {
                            contentDescription = reviewRateContentDescription
                        },
                color = GDSColors.gray900,
                fontSize = TextUnitUtil.pxToSpTextUnit(12),
            )
        }

        // When useDivider is false, the rate and buy count sit side by side, separated only by
        // buyCountTextPaddingStartDp.
        if (!rate.isNullOrEmpty() && data.isVisibleRate && !buyCountText.isNullOrEmpty() && data.useDivider) {
            Dot(
                modifier = Modifier
                    .padding(horizontal = 3.dp)
                    .testTag("dotIcon"),
            )
        }

        // This is built before the null check, but it is used only inside the let below, where
        // buyCountText is non-null.
        val buyCountContentDescription =
            "${stringResource(R.string.content_description_buy_count)} $buyCountText"
        buyCountText?.let {
            Text(
                text = it,
                modifier =
                    Modifier
                        .padding(start = data.buyCountTextPaddingStartDp.dp)
                        .testTag("buyCountText")
                        .alignByBaseline()
                        .semantics(mergeDescendants = false) {
                            contentDescription = buyCountContentDescription
                        },
                color = GDSColors.gray600,
                fontSize = TextUnitUtil.pxToSpTextUnit(12),
                maxLines = 1,
            )
        }
    }
}
