/*
 * Describes one label that can carry an image, text or both, with optional colors, padding and
 * border.
 */
package com.ebay.kr.auction.ui.common.data

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * backgroundColor is a composable lambda, so it can only be resolved inside composition.
 */
data class LmoLabelData(
    val imageUrl: String? = null,
    val imageAltText: String? = null,
    val text: CharSequence? = null,
    val backgroundColor: (@Composable () -> Color?)? = null,
    val textColor: Color? = null,
    val startPadding: Int? = null,
    val isSingleLine: Boolean = false,
    val borderColor: Color? = null,
    val usePadding: Boolean = true,
)
