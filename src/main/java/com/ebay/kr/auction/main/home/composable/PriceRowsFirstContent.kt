/*
 * Wraps a price view model so that composable code can call the object directly to get the first
 * price row as styled text.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.mage.ui.common.toAnnotatedString
import ad.model.PriceInfoVM

/**
* 첫 번째 가격 행
*/
internal class PriceRowsFirstContent(
    private val priceInfo: PriceInfoVM,
) {
    @Composable
    operator fun invoke(): AnnotatedString? {
        // Returns null when discountPriceDisplays is null; otherwise it converts that value with
        // toAnnotatedString.
        return priceInfo.discountPriceDisplays?.toAnnotatedString()
    }
}
