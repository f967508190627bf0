/*
 * Provides bold white label text for the first preview card as a composable lambda.
 */
package com.ebay.kr.auction.ui.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString

/**
 * White text sits on the card's purple label background.
 */
val OneTextProvider: @Composable () -> AnnotatedString = {
    DisplayText(
        text = "1",
        size = 11,
        color = "#FFFFFF",
        isBold = true,
    ).toAnnotatedString()
}
