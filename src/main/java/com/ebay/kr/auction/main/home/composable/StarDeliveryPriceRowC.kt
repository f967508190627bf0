package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.mage.ui.common.toAnnotatedString
import ad.model.PriceInfoVM

internal class StarDeliveryPriceRowC(
    private val priceInfo: PriceInfoVM,
) {
    @Composable
    operator fun invoke(): AnnotatedString? {
        // Null when originalPriceUnitDisplays is null. Otherwise the text is converted as in
        // rows A and B.
        return priceInfo.originalPriceUnitDisplays?.let { displays ->
            displays.toAnnotatedString()
        }
    }
}
