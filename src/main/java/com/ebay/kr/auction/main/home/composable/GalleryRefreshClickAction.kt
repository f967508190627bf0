package com.ebay.kr.auction.main.home.composable

import com.ebay.kr.auction.main.home.data.GroupGalleryRowData

/**
 * Forwards each click to the row data's own refresh callback.
 */
internal class GalleryRefreshClickAction(
        private val data: GroupGalleryRowData,
    ) : () -> Unit {
    override fun invoke() {
        data.onRefreshButtonClick()
    }
}
