/*
 * Shows a notice banner image in a list row: the data-bound layout is bound lazily from the item
 * view, and each bind clears the old image before the item's URL is loaded into the image view.
 */
package com.ebay.kr.auction.main.cytero.viewholder

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.cytero.CyteroNoticeBannerData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.CyteroNoticeBannerBaseBinding
import com.ebay.kr.auction.zenbetor.ui.viewholders.BaseActionViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.ImageLoader

internal class CyteroNoticeBannerViewHolder(group: ViewGroup) : BaseActionViewHolder<DiffItem<*>, ViewDataBinding>(group, R.layout.cytero_notice_banner_base) {

    override val binding : CyteroNoticeBannerBaseBinding? by lazy { DataBindingUtil.bind(itemView) }

    override fun bindItem(item: DiffItem<*>) {
        val cyteroNoticeBannerItem = item as CyteroNoticeBannerData

        val viewBinding = binding ?: return
        // Clearing first keeps a recycled row from showing the previous banner while the new one
        // loads.
        viewBinding.ivCyteroNoticeBanner.setImageDrawable(null)

        ImageLoader.displayImageSimple(itemView.context, cyteroNoticeBannerItem.noticeBannerUrl, viewBinding.ivCyteroNoticeBanner)
    }
}
