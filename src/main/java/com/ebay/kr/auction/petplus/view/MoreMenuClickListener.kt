package com.ebay.kr.auction.petplus.view

import android.view.View
import callback.GalleryModifyCallback
import com.ebay.kr.auction.petplus.data.GalleryList

/**
 * A gallery row's more menu: the member's own post goes to modification, another's to the report.
 */
class MoreMenuClickListener(
    private val gallery: GalleryList,
    @Suppress("unused") private val action: Int,
    private val modifyCallback: GalleryModifyCallback?,
    private val view: PetGalleryListView
) : View.OnClickListener {
    override fun onClick(v: View) {
        PetGalleryListView.onMoreMenuClick(gallery, modifyCallback, view)
    }
}
