/*
 * Holds one mutable JVM field with a composable LazyItemScope lambda that draws a Dot.
 */
package com.ebay.kr.auction.search.v3.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ebay.kr.auction.ui.common.compose.Dot

object SearchResultPageTierItemSingletons {
    @JvmField
    var lambda1: @Composable LazyItemScope.() -> Unit = {
        Dot()
    }
}
