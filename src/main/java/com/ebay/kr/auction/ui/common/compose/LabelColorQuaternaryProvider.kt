/*
 * Provides the single-line label background from the theme's red600.
 */
package com.ebay.kr.auction.ui.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import gds.theme.GDSColors

val LabelColorQuaternaryProvider: @Composable () -> Color = {
    GDSColors.red600
}
