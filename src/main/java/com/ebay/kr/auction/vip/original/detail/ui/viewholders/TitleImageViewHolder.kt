/*
 * Binds a smile-delivery notice banner to the item view built from the layout id given to
 * TrackingViewHolder, setting its data, image click and title.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.vip.SmileDeliveryNoticeBannerData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ImageTitleItemBaseBinding
import com.ebay.kr.auction.search.v3.viewholder.DispatchClickListener
import com.ebay.kr.auction.ui.common.viewholder.TrackingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

internal class TitleImageViewHolder(parent: ViewGroup) : TrackingViewHolder<SmileDeliveryNoticeBannerData, ViewDataBinding>(parent, R.layout.vip_item_detail_smile_delivery_notice_banner_viewholder) {
    /**
     * Nullable, so every later use goes through safe calls.
     */
    private val binding = DataBindingUtil.bind<ImageTitleItemBaseBinding>(itemView)

    fun getBinding(): ViewDataBinding? = binding

    override fun bindItem(item: SmileDeliveryNoticeBannerData) {
        val info = item as SmileDeliveryNoticeBannerData
        binding?.data = info.smileDeliveryNoticeBanner
        // Replaced on every bind so that a click dispatches the current item.
        binding?.ivContent?.setOnClickListener(DispatchClickListener(18, this, info))
        // Only a non-null titleText is written to tvTitle.
        info.smileDeliveryNoticeBanner?.titleText?.let {
            binding?.tvTitle?.text = it
        }
    }
}
