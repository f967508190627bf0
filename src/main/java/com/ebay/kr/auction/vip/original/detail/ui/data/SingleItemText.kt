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
    // The compose compiler gives this class no erased Function2.invoke(Object, Object), which a caller
    // holding it as a composable function type calls: that call goes through a composable lambda.
    private val composable: @Composable () -> AnnotatedString = { invoke() }

    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Any?, changed: Any?): Any? = (composable as (Any?, Any?) -> Any?)(composer, changed)

    @Composable
    override fun invoke(): AnnotatedString = displayText.toAnnotatedString()
}
