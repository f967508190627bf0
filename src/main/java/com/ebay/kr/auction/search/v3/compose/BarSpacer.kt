/*
 * Draws a small gray vertical bar, 1 dp wide and 8 dp tall, used as a divider.
 */
package com.ebay.kr.auction.search.v3.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import gds.theme.GDSColors

@Composable
fun BarSpacer(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its padding sits outside the gray background.
    Spacer(
        Modifier
            .then(modifier)
            .background(GDSColors.gray300())
            .width(1.dp)
            .height(8.dp)
    )
}
