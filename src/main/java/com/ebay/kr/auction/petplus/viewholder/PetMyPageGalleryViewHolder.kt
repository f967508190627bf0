package com.ebay.kr.auction.petplus.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callback.GalleryModifyCallback
import callback.GalleryReplyCallback
import com.ebay.kr.auction.petplus.data.PetMyPageGalleryListData
import com.ebay.kr.auction.petplus.view.PetGalleryListView
import com.ebay.kr.auction.petplus.viewmodel.PetMyPageViewModel
import com.ebay.kr.mage.arch.list.BaseViewHolder

/**
 * A post on a pet's page, drawn as the gallery tab's row: a tap opens the post ([intentLauncher]
 * gets its id and whether to open it at its replies), the more menu of the member's own post
 * chooses it for modification or deletion.
 */
class PetMyPageGalleryViewHolder(
    parent: ViewGroup,
    private val viewModel: PetMyPageViewModel,
    private val intentLauncher: (galleryId: Long, flag: Int) -> Unit,
) : BaseViewHolder<PetMyPageGalleryListData>(PetGalleryListView(parent.context, null).apply {
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}) {

    override fun bindItem(item: PetMyPageGalleryListData) {
        (itemView as PetGalleryListView).bind(item.galleryList, object : GalleryReplyCallback {
            override fun onGalleryDetail(position: Int, galleryId: Long) = intentLauncher(galleryId, position)
        }, object : GalleryModifyCallback {
            override fun onModify(galleryId: Long) = viewModel.selectGallery(galleryId)
        })
    }
}
