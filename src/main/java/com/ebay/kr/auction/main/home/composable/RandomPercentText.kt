/*
 * Builds a 15-size AnnotatedString holding a random whole percent from 0% to 99%, drawn anew each
 * time invoke runs, including on recomposition.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString
import kotlin.random.Random

object RandomPercentText {
    @Composable
    operator fun invoke(): AnnotatedString {
        return DisplayText(
            text = "${Random.nextInt(100)}%",
            size = 15,
            color = "#C92931"
        ).toAnnotatedString()
    }
}
