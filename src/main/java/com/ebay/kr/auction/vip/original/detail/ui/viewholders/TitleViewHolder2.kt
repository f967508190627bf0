/*
 * Shows an InstantDiscountItem in an instant discount cell. The binding receives the whole item,
 * then the title text is set and each highlight text is passed to setBoldText on that title.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.vip.InstantDiscountItem
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.AuctionBindingAdapters
import com.ebay.kr.auction.databinding.InfoItemBinding
import com.ebay.kr.auction.ui.common.viewholder.TrackingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

/**
 * By default the binding inflates vip_instant_discount_content_cell under the parent without
 * attaching it, and its root becomes the item view.
 */
class TitleViewHolder2(parent: ViewGroup, private val binding: InfoItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.vip_instant_discount_content_cell, parent, false)) : TrackingViewHolder<InstantDiscountItem, ViewDataBinding>(binding.root) {
    override fun bindItem(item: InstantDiscountItem) {
        val infoItem = item as InstantDiscountItem
        binding.setData(infoItem)
        binding.tvTitle.text = infoItem.title
        // The plain title is set first, so the highlights apply to this item's text; null
        // highlights leave the title as set.
        infoItem.highlightTexts?.forEach { text ->
            AuctionBindingAdapters.setBoldText(binding.tvTitle, text)
        }
    }

    fun getBinding(): ViewDataBinding {
        return binding
    }
}
