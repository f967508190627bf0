/*
 * Returns the gray100 color from GDSColors whenever this composable lambda is invoked.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import gds.theme.GDSColors

internal val CarouselPreviewThemeColorLambda2: @Composable () -> Color = { GDSColors.gray100() }
