package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.mage.ui.common.toAnnotatedStringList
import pricing.StarDeliveryPriceInfo

internal class StarDeliveryPriceRowB(
    private val priceInfo: StarDeliveryPriceInfo,
) {
    @Composable
    operator fun invoke(): AnnotatedString? {
        // Null when originalPriceDisplays is null. Otherwise the text is converted with the
        // currency icon enabled.
        return priceInfo.originalPriceDisplays?.let { displays ->
            displays.toAnnotatedStringList(
                hasPriceCurrencyIcon = true,
            )
        }
    }
}
