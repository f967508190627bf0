package com.ebay.kr.auction.petplus.dialog

import android.view.View
import com.ebay.kr.auction.petplus.data.GalleryRank
import com.ebay.kr.auction.petplus.data.LikeGallery
import com.ebay.kr.auction.petplus.data.LikeItem
import com.ebay.kr.auction.petplus.viewholder.PetLikeViewHolder

/**
 * A tap on a row of the older pet lists opens the row's pet page, as the lists' view holders do:
 * kind 3 is a pet that liked a gallery post, kind 5 one that liked an item, kind 7 a ranked pet.
 */
class PetPlusClickListener(private val kind: Int, private val row: View, private val data: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            3 -> (data as LikeGallery).let { PetLikeViewHolder.openPetPage(row, it.name, it.petSeqNo) }
            5 -> (data as LikeItem).let { PetLikeViewHolder.openPetPage(row, it.name, it.petSeqNo) }
            7 -> (data as GalleryRank).let { PetLikeViewHolder.openPetPage(row, it.petName, it.petSeqNo) }
        }
    }
}
