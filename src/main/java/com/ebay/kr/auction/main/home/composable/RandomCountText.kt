/*
 * Builds a bold 16-size AnnotatedString showing a random count, grouped with the default locale's
 * separator. invoke draws a new number on every call, so each recomposition can show a different
 * value.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString
import java.text.DecimalFormat
import kotlin.random.Random

object RandomCountText {
    @Composable
    operator fun invoke(): AnnotatedString {
        val rawSum = randomNumber()

        return DisplayText(
            text = DecimalFormat("#,###").format(rawSum),
            size = 16,
            isBold = true,
            color = "#C92931"
        ).toAnnotatedString()
    }

    /**
     * Picks one of two ranges with equal odds: 0 to 999,999,999 or 0 to 999,999. For example,
     * 123456789 formats as 123,456,789.
     */
    private fun randomNumber(): Int {
        val rand = Random
        return if (rand.nextBoolean()) {
            rand.nextInt(1_000_000_000)
        } else {
            rand.nextInt(1_000_000)
        }
    }
}
