package com.ebay.kr.auction.petplus.viewholder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.petplus.data.PetGalleryDetailTopContentData
import com.ebay.kr.auction.petplus.viewmodel.PetGalleryDetailViewModel
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.common.ImageLoader

/**
 * The gallery post's head: the writer's pet, name, date and text; its menu deletes the member's own
 * post or reports another's.
 */
class PetGalleryTopContentViewHolder(parent: ViewGroup, private val viewModel: PetGalleryDetailViewModel) :
    BaseViewHolder<PetGalleryDetailTopContentData>(parent, R.layout.pet_gallery_detail_top_content) {

    override fun bindItem(item: PetGalleryDetailTopContentData) {
        val gallery = item.petGalleryDetailGalleryList.galleryList
        ImageLoader.displayImageSimple(context, gallery.petPictureUrl, itemView.findViewById<ImageView>(R.id.pet_gallery_detail_top_image))
        itemView.findViewById<TextView>(R.id.pet_gallery_detail_top_name).text = gallery.name
        itemView.findViewById<TextView>(R.id.pet_gallery_detail_top_date).text = gallery.regDateTime ?: gallery.regDate
        itemView.findViewById<TextView>(R.id.pet_gallery_detail_top_content).text = gallery.content
        itemView.findViewById<TextView>(R.id.pet_gallery_detail_top_menu).setOnClickListener { viewModel.openMenu(gallery) }
    }
}
