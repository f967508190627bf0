package com.ebay.kr.auction.vip.original.detail.ui.data

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString

/**
 * Wraps one DisplayText to fit the lambda-typed text fields, deferring conversion to composition.
 */
class SingleItemText(
    private val displayText: DisplayText
) : @Composable () -> AnnotatedString {
    @Composable
    override fun invoke(): AnnotatedString = displayText.toAnnotatedString()
}
