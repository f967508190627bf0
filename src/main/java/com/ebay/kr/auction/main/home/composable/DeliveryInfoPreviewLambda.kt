/*
 * Preview-only sample of ModuleUiDeliveryInfoA: a bold blue 14-size delivery promise and a grey
 * 12-size settings label, converted from DisplayText to annotated strings.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString

@Composable
private fun DeliveryInfoAPreview2() {
    // The background is the same blue as the subtitle with ARGB alpha 0x14, that is 20 of 255,
    // about 8% opacity.
    ModuleUiDeliveryInfoA(
        subText =
            DisplayText(
                text = "지금 주문하면 내일(목) 도착 보장",
                size = 14,
                color = "#067DFD",
                isBold = true,
            ).toAnnotatedString(),
        settingText =
            DisplayText(
                text = "설정하기",
                size = 12,
                color = "#757575",
                isBold = false,
            ).toAnnotatedString(),
        subBackgroundColor = Color(0x14067DFD),
    )
}
