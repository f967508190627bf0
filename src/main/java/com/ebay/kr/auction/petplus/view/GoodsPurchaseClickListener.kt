package com.ebay.kr.auction.petplus.view

import android.view.View
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.petplus.data.GalleryPhotoDataEntity

/**
 * A tap on a gallery row's purchase card: opens the item's page.
 */
class GoodsPurchaseClickListener(
    @Suppress("unused") private val action: Int,
    private val view: PetGalleryListView,
    private val item: GalleryPhotoDataEntity
) : View.OnClickListener {
    override fun onClick(v: View) {
        item.itemNo?.let { ExecutorFactory.create(view.context, "auction://item?itemNo=$it").execute(view.context) }
    }
}
