/*
 * Turns a fixed integer into composable text of its decimal digits, for example index 10 yields
 * "10".
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString

/**
 * 인덱스 텍스트 람다
 */
internal class IndexTextLambda(
    private val index: Int
) : @Composable () -> AnnotatedString {
    
    @Composable
    override fun invoke() = AnnotatedString(index.toString())
}
