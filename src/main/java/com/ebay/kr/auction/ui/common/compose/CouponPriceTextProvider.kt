/*
 * Provides the coupon price label as a composable lambda that rebuilds its styled text each time
 * it is called.
 */
package com.ebay.kr.auction.ui.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString

/**
 * Uses the same red as the discount rate, price and unit texts.
 */
val CouponPriceTextProvider: @Composable () -> AnnotatedString = {
    DisplayText(
        text = "쿠폰적용가",
        size = 11,
        color = "#C92931",
    ).toAnnotatedString()
}
