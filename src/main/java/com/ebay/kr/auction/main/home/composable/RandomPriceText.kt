/*
 * Builds an 11-size AnnotatedString holding a random price below 1,000,000, grouped by thousands
 * and followed by the 원 suffix.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString
import java.text.DecimalFormat
import kotlin.random.Random

object RandomPriceText {
    @Composable
    operator fun invoke(): AnnotatedString {
        // Grouping follows the default locale's separator, e.g. 45230 becomes "45,230원".
        val price = "${
            DecimalFormat("#,###")
                .format(Random.nextInt(1_000_000))
        }원"
        return DisplayText(
            text = price,
            size = 11,
            color = "#A4ACBB"
        ).toAnnotatedString()
    }
}
