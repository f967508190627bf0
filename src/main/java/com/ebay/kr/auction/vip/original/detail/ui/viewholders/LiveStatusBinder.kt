/*
 * Fills the live-broadcast banner of an image list item and registers the holder with LiveClock
 * only while there is a broadcast to show. Items that are not home shopping, and items without
 * broadcast data, hide the banner and unregister the holder, so a recycled holder stops observing
 * the clock.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import androidx.core.view.isGone
import androidx.core.view.isVisible

import app.vip.VipImageData

import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ItemServiceBannerBinding
import com.ebay.kr.auction.main.data.live.LiveClock
import com.ebay.kr.auction.main.data.live.LiveVideoState
import com.ebay.kr.mage.common.extension.findLifecycleOwner
import com.ebay.kr.mage.common.extension.loadImageOrClear

internal class LiveStatusBinder(
    private val item: VipImageData,
    private val viewHolder: VipImageListViewHolder
) : (ItemServiceBannerBinding) -> Unit {

    override fun invoke(binding: ItemServiceBannerBinding) {
        val homeShoppingData = when {
            item.isHomeShopping -> item.homeShoppingData
            else -> {
                binding.clLive.isGone = true
                LiveClock.removeObserver(viewHolder)
                return
            }
        }
        val broadcastItem = homeShoppingData?.itemBroadcastData
        if (broadcastItem == null) {
            binding.clLive.isGone = true
            LiveClock.removeObserver(viewHolder)
            return
        }

        // The holder is registered only when a lifecycle owner is found, and otherwise the banner
        // still shows without observing LiveClock.
        viewHolder.itemView.findLifecycleOwner()?.let {
            LiveClock.observe(owner = it, observer = viewHolder)
        }

        binding.clLive.isVisible = true
        binding.clLive.setOnClickListener {
            viewHolder.onLiveClick(broadcastItem, binding)
        }
        binding.ivLive.loadImageOrClear(broadcastItem.thumbnailImageUrl)
        binding.tvDescription.text = broadcastItem.title
        // videoType is used as an index into LiveVideoState.entries, with null meaning 0. Only
        // OnAir gets the on-air label, and an out-of-range index falls back to the plain live
        // label.
        when (LiveVideoState.entries.getOrNull(broadcastItem.videoType?.toInt() ?: 0)) {
            LiveVideoState.OnAir -> binding.tvTag.setText(R.string.live_onair_text)
            else -> binding.tvTag.setText(R.string.live_text)
        }

    }
}
