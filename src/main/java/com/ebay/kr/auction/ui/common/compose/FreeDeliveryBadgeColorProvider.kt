/*
 * Provides one fixed badge background color as a composable lambda.
 */
package com.ebay.kr.auction.ui.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

val FreeDeliveryBadgeColorProvider: @Composable () -> Color = {
    Color(0x58067DFD)
}
