package com.ebay.kr.auction.petplus.viewholder

import android.view.ViewGroup
import com.ebay.kr.auction.R
import com.ebay.kr.auction.petplus.data.PetGalleryDetailCommentMoreData
import com.ebay.kr.auction.petplus.viewmodel.PetGalleryDetailViewModel
import com.ebay.kr.mage.arch.list.BaseViewHolder

/** Shown while more comments are left: a tap adds the next page. */
class PetGalleryCommentMoreViewHolder(parent: ViewGroup, private val viewModel: PetGalleryDetailViewModel) :
    BaseViewHolder<PetGalleryDetailCommentMoreData>(parent, R.layout.pet_gallery_detail_comment_more) {

    override fun bindItem(item: PetGalleryDetailCommentMoreData) {
        itemView.setOnClickListener { viewModel.moreComments() }
    }
}
