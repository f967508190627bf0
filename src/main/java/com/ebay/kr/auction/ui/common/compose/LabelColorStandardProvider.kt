/*
 * Provides the case-1 label background, which is theme gray100.
 */
package com.ebay.kr.auction.ui.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import gds.theme.GDSColors

val LabelColorStandardProvider: @Composable () -> Color = {
    GDSColors.gray100
}
