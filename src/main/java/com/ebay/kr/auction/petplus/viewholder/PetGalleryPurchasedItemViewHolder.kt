package com.ebay.kr.auction.petplus.viewholder

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.NumberFormatUtil
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.petplus.data.PetGalleryDetailPurchasedItemData
import com.ebay.kr.auction.petplus.viewmodel.PetGalleryDetailViewModel
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.common.ImageLoader

/** The item the post is about; a tap opens the item's page. */
class PetGalleryPurchasedItemViewHolder(parent: ViewGroup, @Suppress("unused") private val viewModel: PetGalleryDetailViewModel) :
    BaseViewHolder<PetGalleryDetailPurchasedItemData>(parent, R.layout.pet_gallery_detail_purchased_item) {

    override fun bindItem(item: PetGalleryDetailPurchasedItemData) {
        val data = item.phtoData
        ImageLoader.displayImageSimple(context, data.imageUrl, itemView.findViewById<ImageView>(R.id.pet_gallery_detail_item_image))
        itemView.findViewById<TextView>(R.id.pet_gallery_detail_item_name).text = data.name
        itemView.findViewById<TextView>(R.id.pet_gallery_detail_item_price).text =
            context.getString(R.string.pet_gallery_detail_price, NumberFormatUtil.format(data.price))
        itemView.setOnClickListener {
            data.itemNo?.let { ExecutorFactory.create(context, "auction://item?itemNo=$it").execute(context) }
        }
    }
}
