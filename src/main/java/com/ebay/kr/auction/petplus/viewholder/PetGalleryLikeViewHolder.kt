package com.ebay.kr.auction.petplus.viewholder

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.auction.R
import com.ebay.kr.auction.petplus.data.PetGalleryDetailLikeData
import com.ebay.kr.auction.petplus.viewmodel.PetGalleryDetailViewModel
import com.ebay.kr.mage.arch.list.BaseViewHolder

/** The post's likes and comment count; the button likes the post. */
class PetGalleryLikeViewHolder(
    parent: ViewGroup,
    private val viewModel: PetGalleryDetailViewModel,
    @Suppress("unused") private val lifecycleOwner: LifecycleOwner,
) : BaseViewHolder<PetGalleryDetailLikeData>(parent, R.layout.pet_gallery_detail_like) {

    override fun bindItem(item: PetGalleryDetailLikeData) {
        val gallery = item.petGalleryDetailGalleryList.galleryList
        itemView.findViewById<TextView>(R.id.pet_gallery_detail_like_count).text =
            context.getString(R.string.pet_gallery_detail_like_count, gallery.likeCount)
        itemView.findViewById<TextView>(R.id.pet_gallery_detail_comment_count).text =
            context.getString(R.string.pet_gallery_detail_comment_count, gallery.commentCount)
        itemView.findViewById<TextView>(R.id.pet_gallery_detail_like_button).apply {
            isSelected = gallery.isMyLike
            setOnClickListener { viewModel.like() }
        }
    }
}
