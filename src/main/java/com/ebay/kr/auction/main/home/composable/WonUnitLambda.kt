/*
 * Supplies the currency-unit text as one shared composable function that builds a size-14
 * DisplayText with a fixed hex color and converts it to AnnotatedString.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString

/**
 * '원' 단위 텍스트 람다
 */
internal object WonUnitLambda : @Composable () -> AnnotatedString {
    @Composable
    override fun invoke() = DisplayText(
        text = "원",
        color = "#C92931",
        size = 14
    ).toAnnotatedString()
}
