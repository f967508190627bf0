/*
 * Provides the fixed original price text, which the first price row shows struck through.
 */
package com.ebay.kr.auction.ui.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString

/**
 * Uses small gray text, and the amount is hard-coded for every card.
 */
val OriginalPriceTextProvider: @Composable () -> AnnotatedString = {
    DisplayText(
        text = "999,999원",
        size = 11,
        color = "#A4ACBB",
    ).toAnnotatedString()
}
