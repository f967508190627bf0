/*
 * Draws one InnerItemBannerCarouselB for the item at a given index of items.
 */
package com.ebay.kr.auction.main.home.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.ebay.kr.auction.main.home.data.InnerItemBannerCarouselBData

class LazyModuleItemContent(
    private val items: List<InnerItemBannerCarouselBData>,
) {
    /**
     * Operator extension on LazyItemScope; an index outside items throws
     * IndexOutOfBoundsException.
     */
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        InnerItemBannerCarouselB(
            data = items[index],
        )
    }
}
