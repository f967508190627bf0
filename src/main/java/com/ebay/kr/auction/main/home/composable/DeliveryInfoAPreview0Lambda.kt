/*
 * Renders a sample ModuleUiDeliveryInfoA with a short address, a grey setting text, a bold blue
 * sub-message and a translucent sub-background. The address is built from a DisplayText, and its
 * first three characters are then restyled as an underlined blue link.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString

internal object DeliveryInfoAPreview0Lambda {
    @Composable
    operator fun invoke() {
        ModuleUiDeliveryInfoA(
            addressText = buildAnnotatedString {
                append(
                    DisplayText(
                        text = "서울시 강남구 역삼동 123-456",
                        size = 14,
                        color = "#424242",
                    ).toAnnotatedString()
                )
                // The span is added after the append, so indices 0 to 3 (end exclusive) cover the
                // first three characters, 서울시. The blue underline is layered over the colour and
                // size that DisplayText already set.
                addStyle(
                    style = SpanStyle(
                        color = Color(0xFF067DFD),
                        textDecoration = TextDecoration.Underline
                    ),
                    start = 0,
                    end = 3,
                )
            },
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
