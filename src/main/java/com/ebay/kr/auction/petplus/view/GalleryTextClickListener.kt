package com.ebay.kr.auction.petplus.view

import android.view.View
import android.widget.TextView
import callback.GalleryReplyCallback
import com.ebay.kr.auction.petplus.data.GalleryList

/**
 * A tap on a gallery row's text: [action] 0 (the reply count) opens the post at its replies,
 * 1 (the content) opens the post.
 */
class GalleryTextClickListener(
    private val replyCallback: GalleryReplyCallback?,
    private val gallery: GalleryList,
    private val view: PetGalleryListView,
    private val textView: TextView,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (action == 0) {
            PetGalleryListView.replyFromTextView(replyCallback, gallery, view, textView)
        } else {
            PetGalleryListView.openDetailFromTextView(replyCallback, gallery, view, textView)
        }
    }
}
