package com.ebay.kr.auction.petplus.view

import android.view.View
import callback.GalleryReplyCallback
import com.ebay.kr.auction.petplus.data.GalleryList

/**
 * A tap on a gallery row's reply button ([action] 0: the post at its replies) or picture (1: the
 * post).
 */
class GalleryActionClickListener(
    private val replyCallback: GalleryReplyCallback?,
    private val gallery: GalleryList,
    private val view: PetGalleryListView,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (action == 0) {
            PetGalleryListView.replyFromView(replyCallback, gallery, view)
        } else {
            PetGalleryListView.openDetailFromView(replyCallback, gallery, view)
        }
    }
}
