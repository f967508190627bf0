/*
 * Returns one fixed ARGB color from a composable lambda, independent of theme.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal val CarouselPreviewColorLambda: @Composable () -> Color = { Color(color = 0x58067DFD) }
