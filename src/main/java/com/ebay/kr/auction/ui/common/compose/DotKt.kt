/*
 * Draws a small filled circle, 2 dp across, in the GDS gray400 colour and tagged "dotIcon" so UI
 * tests can find it.
 */
package com.ebay.kr.auction.ui.common.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import gds.theme.GDSColors

@Composable
fun Dot(modifier: Modifier = Modifier) {
    // The caller's modifier comes first in the chain, so its own settings apply before the fixed
    // size and background.
    Box(
        modifier = modifier
            .size(2.dp)
            .background(color = GDSColors.gray400, shape = CircleShape)
            .testTag("dotIcon")
    )
}
