/*
 * Builds a fixed caption with DisplayText at size 11 and a hex color, then converts it to an
 * AnnotatedString each time the lambda runs.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString

internal val CarouselPreviewPriceTextLambda: @Composable () -> AnnotatedString = {
    DisplayText(text = "쿠폰적용가", size = 11, color = "#C92931").toAnnotatedString()
}
