/*
 * Shows ModuleUiDeliveryInfoA with a long, unstyled address. The setting text, bold sub-message
 * and translucent background are the same as in the other delivery preview.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString

/**
 * The invoke operator lets the object be called like a composable function, as
 * DeliveryInfoAPreviewLambda().
 */
internal object DeliveryInfoAPreviewLambda {
    @Composable
    operator fun invoke() {
        ModuleUiDeliveryInfoA(
            addressText = DisplayText(
                text = "서울시 강남구 역삼동 123-456 789호 10층 123호 00000앞",
                size = 14,
                color = "#424242",
            ).toAnnotatedString(),
            settingText = DisplayText(
                text = "설정하기",
                size = 12,
                color = "#757575",
                isBold = false
            ).toAnnotatedString(),
            subText = DisplayText(
                text = "지금 주문하면 내일(목) 도착 보장",
                size = 14,
                color = "#067DFD",
                isBold = true
            ).toAnnotatedString(),
            subBackgroundColor = Color(0x14067DFD),

            )
    }
}
