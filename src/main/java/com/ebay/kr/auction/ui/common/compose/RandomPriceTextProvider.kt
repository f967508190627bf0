package com.ebay.kr.auction.ui.common.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import com.ebay.kr.mage.ui.common.DisplayText
import com.ebay.kr.mage.ui.common.toAnnotatedString
import java.text.DecimalFormat
import kotlin.random.Random

/**
 * Runs on every composition, so the shown price can change between recompositions. The drawn integer
 * is formatted with thousands separators.
 */
val RandomPriceTextProvider: @Composable () -> AnnotatedString = {
    DisplayText(
        text = DecimalFormat("###,###,###,###").format(
            when (Random.nextBoolean()) {
                // The upper bound is exclusive, so this gives 1000 to 99,999,999, which tests long
                // prices.
                true -> Random.nextInt(
                    1000,
                    100000000
                )

                // This gives 1000 to 99,999, which tests short prices.
                false -> Random.nextInt(
                    1000,
                    100000
                )
            }
        ),
        size = 16,
        color = "#C92931",
    ).toAnnotatedString()
}
