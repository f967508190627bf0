/*
 * Provides one shared composable text producer that always returns an empty annotated string.
 */
package com.ebay.kr.auction.vip.original.detail.ui.data

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

object EmptyAnnotatedText : @Composable () -> AnnotatedString {
    @Composable
    override fun invoke(): AnnotatedString = AnnotatedString("")
}
