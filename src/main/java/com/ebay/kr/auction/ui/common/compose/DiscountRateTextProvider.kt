/*
 * Provides a fixed discount rate label as a composable lambda, styled each time it is called.
 */
package com.ebay.kr.auction.ui.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString

/**
 * The percentage is hard-coded, so every preview card shows the same rate.
 */
val DiscountRateTextProvider: @Composable () -> AnnotatedString = {
    DisplayText(
        text = "16%",
        size = 15,
        color = "#C92931",
    ).toAnnotatedString()
}
