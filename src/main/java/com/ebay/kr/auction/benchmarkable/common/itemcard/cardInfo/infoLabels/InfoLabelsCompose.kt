/*
 * Draws the style's labels with Compose in a wrapping row that is capped at maxCount lines. Each
 * label is drawn by InfoLabelCompose, and the horizontal and vertical gaps between labels default
 * to 2dp.
 */
package com.ebay.kr.auction.benchmarkable.common.itemcard.cardInfo.infoLabels

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ebay.kr.auction.benchmarkable.common.itemcard.cardInfo.infoLabels.infoLabel.InfoLabelCompose
import com.ebay.kr.mage.ui.list.MaxLineFlowRow
import kotlinx.collections.immutable.toImmutableList

@Composable
fun InfoLabelsCompose(infoLabelsData: InfoLabelsStyle,
                      horizontalSpacing: Dp = 2.dp, verticalSpacing: Dp = 2.dp) {
    // A null labels list emits nothing at all, while an empty list still emits an empty row.
    infoLabelsData.labels?.let {
        MaxLineFlowRow(
            items = it.toImmutableList(),
            maxLines = infoLabelsData.maxCount,
            horizontalSpacing = horizontalSpacing,
            verticalSpacing = verticalSpacing
        ) { infoLabel -> InfoLabelCompose(imageDisplayContent = infoLabel) }
    }
}

@Preview
@Composable
private fun InfoLabelsComposePreview(data: InfoLabelsStyle) {
    InfoLabelsCompose(infoLabelsData = data)
}
