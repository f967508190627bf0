package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.mage.ui.common.toAnnotatedStringList
import pricing.StarDeliveryPriceInfo

internal class StarDeliveryPriceRowC(
    private val priceInfo: StarDeliveryPriceInfo,
) {
    @Composable
    operator fun invoke(): AnnotatedString? {
        // Null when originalPriceUnitDisplays is null. Otherwise the text is converted with the
        // currency icon enabled, as in rows A and B.
        return priceInfo.originalPriceUnitDisplays?.let { displays ->
            displays.toAnnotatedStringList(
                hasPriceCurrencyIcon = true,
            )
        }
    }
}
