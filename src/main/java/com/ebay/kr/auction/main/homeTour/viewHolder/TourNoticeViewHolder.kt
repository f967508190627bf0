/*
 * Binds a notice banner row by loading the item's noticeBannerUrl into the banner ImageView
 * through the displayImage extension.
 */
package com.ebay.kr.auction.main.homeTour.viewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cytero.model.TourNoticeBannerListItem
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.TourNoticeBannerBinding
import com.ebay.kr.auction.zenbetor.ui.viewholders.BaseActionViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.displayImage

class TourNoticeViewHolder(
    parent: ViewGroup,
    override val binding: TourNoticeBannerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.tour_notice_banner_viewholder,
        parent,
        false
    )
) : BaseActionViewHolder<DiffItem<*>, ViewDataBinding>(binding.root) {

    override fun bindItem(item: DiffItem<*>) {
        // The cast is the only type check; any other DiffItem type here throws ClassCastException.
        item as TourNoticeBannerListItem
        // Called on every bind, so a recycled holder requests the new item's image.
        binding.ivTourNoticeBanner.displayImage(item.noticeBannerUrl)
    }
}
