package com.ebay.kr.auction.petplus.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.auction.R
import com.ebay.kr.auction.petplus.data.PetGalleryDetailCommentData
import com.ebay.kr.auction.petplus.viewmodel.PetGalleryDetailViewModel
import com.ebay.kr.mage.arch.list.BaseViewHolder

/** A comment; the member's own comment can be deleted. */
class PetGalleryCommentViewHolder(
    parent: ViewGroup,
    private val viewModel: PetGalleryDetailViewModel,
    @Suppress("unused") private val lifecycleOwner: LifecycleOwner,
) : BaseViewHolder<PetGalleryDetailCommentData>(parent, R.layout.pet_gallery_detail_comment) {

    override fun bindItem(item: PetGalleryDetailCommentData) {
        val comment = item.comment
        itemView.findViewById<TextView>(R.id.pet_gallery_detail_comment_name).text = comment.name
        itemView.findViewById<TextView>(R.id.pet_gallery_detail_comment_content).text = comment.content
        itemView.findViewById<TextView>(R.id.pet_gallery_detail_comment_date).text = comment.regDateTime
        itemView.findViewById<TextView>(R.id.pet_gallery_detail_comment_delete).apply {
            visibility = if (comment.isMy) View.VISIBLE else View.GONE
            setOnClickListener { comment.commentId?.let { viewModel.requestCommentDelete(it) } }
        }
    }
}
