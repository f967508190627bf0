package com.ebay.kr.auction.petplus.view

import android.content.Intent
import android.view.View
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.petplus.activity.PetPlusLikeActivity
import com.ebay.kr.auction.petplus.activity.PetPlusMyPageActivity
import com.ebay.kr.auction.petplus.data.GalleryList

/**
 * A gallery row's taps by [action]: 0 the like button, 1 the likers (the post's likes screen),
 * 2 the writer's pet picture and 4 its name (the writer's my page), 3 the item card of a post
 * about an item (the item page), 5 share.
 */
class GalleryItemClickListener(
    private val view: PetGalleryListView,
    private val gallery: GalleryList,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = view.context
        when (action) {
            0 -> PetGalleryListView.onLikeClick(view, gallery)
            1 -> context.startActivity(Intent(context, PetPlusLikeActivity::class.java).putExtra("GALLERY_ID", gallery.galleryId))
            2, 4 -> context.startActivity(
                Intent(context, PetPlusMyPageActivity::class.java)
                    .putExtra("NAME", gallery.name)
                    .putExtra("SEQUENCE", gallery.petSeqNo ?: 0L)
            )
            3 -> gallery.phtoData?.itemNo?.let { ExecutorFactory.create(context, "auction://item?itemNo=$it").execute(context) }
            5 -> PetGalleryListView.share(view, gallery)
        }
    }
}
