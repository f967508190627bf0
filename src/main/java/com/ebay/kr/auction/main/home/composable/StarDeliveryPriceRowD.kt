package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.mage.ui.common.toAnnotatedStringList
import pricing.StarDeliveryPriceInfo

internal class StarDeliveryPriceRowD(
    private val priceInfo: StarDeliveryPriceInfo,
) {
    @Composable
    operator fun invoke(): AnnotatedString? {
        // This is the only row that leaves hasPriceCurrencyIcon at its default. It yields null
        // when discountRateDisplays is null.
        return priceInfo.discountRateDisplays?.let { displays ->
            displays.toAnnotatedStringList()
        }
    }
}
