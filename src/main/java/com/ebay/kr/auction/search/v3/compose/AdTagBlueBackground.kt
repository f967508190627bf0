/*
 * A reusable modifier transform that appends a solid blue background to whatever modifier it is
 * given.
 */
package com.ebay.kr.auction.search.v3.compose

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal object AdTagBlueBackground : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier {
        return modifier.background(color = Color.Blue)
    }
}
