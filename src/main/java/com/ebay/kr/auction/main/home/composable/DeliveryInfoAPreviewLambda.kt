package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString

/**
 * Preview sample with a long address in one style. The icon background 0x14067DFD is the
 * infoDescText blue at alpha 0x14, which is 20/255 or about 8% opacity.
 */
internal object DeliveryInfoAPreviewLambda {
    @Composable
    operator fun invoke() {
        ModuleUiDeliveryInfoA.DeliveryInfo(
            text = DisplayText(
                text = "서울시 강남구 역삼동 123-456 789호 10층 123호 00000앞",
                textSizeSp = 14,
                textColor = "#424242",
            ).toAnnotatedString(),
            linkText = DisplayText(
                text = "설정하기",
                textSizeSp = 12,
                textColor = "#757575",
                useBoldFont = false
            ).toAnnotatedString(),
            infoDescText = DisplayText(
                text = "지금 주문하면 내일(목) 도착 보장",
                textSizeSp = 14,
                textColor = "#067DFD",
                useBoldFont = true
            ).toAnnotatedString(),
            infoIconBackgroundColor = Color(0x14067DFD),

            )
    }
}
