/*
 * Provides the currency unit that follows the random price in the second price row.
 */
package com.ebay.kr.auction.ui.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString

/**
 * Size 14 against the price's 16, and aligned to the price by baseline.
 */
val WonUnitTextProvider: @Composable () -> AnnotatedString = {
    DisplayText(
        text = "원",
        size = 14,
        color = "#C92931",
    ).toAnnotatedString()
}
