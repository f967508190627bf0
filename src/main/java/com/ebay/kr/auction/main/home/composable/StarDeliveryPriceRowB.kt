/*
 * Builds a PriceInfoVM's original price display text as an AnnotatedString when the instance is
 * invoked.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.mage.ui.common.toAnnotatedString
import ad.model.PriceInfoVM

internal class StarDeliveryPriceRowB(
    private val priceInfo: PriceInfoVM,
) {
    @Composable
    operator fun invoke(): AnnotatedString? {
        // Null when originalPriceDisplays is null. Otherwise the text is converted.
        return priceInfo.originalPriceDisplays?.let { displays ->
            displays.toAnnotatedString()
        }
    }
}
