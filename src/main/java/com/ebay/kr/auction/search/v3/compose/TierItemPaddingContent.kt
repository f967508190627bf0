/*
 * Emits a bar spacer padded by the given amount on both horizontal sides, so 4 dp adds 8 dp in
 * total.
 */
package com.ebay.kr.auction.search.v3.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** 좌우 패딩입니다. */
@Composable
internal fun TierItemPaddingContent(
    additionalPadding: Dp,
) {
        BarSpacer(modifier = Modifier.padding(horizontal = additionalPadding))
}
