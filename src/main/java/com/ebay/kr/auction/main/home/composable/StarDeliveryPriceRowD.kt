/*
 * Builds a PriceInfoVM's discount rate display text as an AnnotatedString when the instance is
 * invoked.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.mage.ui.common.toAnnotatedString
import ad.model.PriceInfoVM

internal class StarDeliveryPriceRowD(
    private val priceInfo: PriceInfoVM,
) {
    /**
     * Callable only from composable code, and the result is rebuilt on every call.
     */
    @Composable
    operator fun invoke(): AnnotatedString? {
        // Yields null when discountRateDisplays is null.
        return priceInfo.discountRateDisplays?.let { displays ->
            displays.toAnnotatedString()
        }
    }
}
