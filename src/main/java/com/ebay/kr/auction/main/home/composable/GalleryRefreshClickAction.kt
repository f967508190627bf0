/*
 * Wraps a gallery module's data as a plain click callback that runs its refresh handler on each
 * invocation.
 */
package com.ebay.kr.auction.main.home.composable

import com.ebay.kr.auction.main.home.data.ModuleUiGroupItemGalleryABData

internal class GalleryRefreshClickAction(
        private val data: ModuleUiGroupItemGalleryABData,
    ) : () -> Unit {
    override fun invoke() {
        data.onRefreshButtonClick()
    }
}
