/*
 * Builds a PriceInfoVM's discount display text as an AnnotatedString when the instance is invoked.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.mage.ui.common.toAnnotatedString
import ad.model.PriceInfoVM

internal class StarDeliveryPriceRowA(
    private val priceInfo: PriceInfoVM,
) {
    @Composable
    operator fun invoke(): AnnotatedString? {
        // Null when discountDisplays is null. Otherwise the text is converted.
        return priceInfo.discountDisplays?.let { displays ->
            displays.toAnnotatedString()
        }
    }
}
