/*
 * Shows a load failure message in an empty-state layout, with the top padding pushed down by the
 * height of the host activity's title indicator.
 */
package com.ebay.kr.auction.main.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.ebay.kr.auction.data.LoadFailureM
import com.ebay.kr.auction.databinding.ItemEmptyBinding
import com.ebay.kr.auction.sydaRenAuctionActivity
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.common.extension.findActivity

class LoadFailureViewHolder(
    private val parent: ViewGroup,
) : BindingViewHolder<DiffItem<*>, ViewBinding>(
    binding = ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) {
    override fun bindItemOnBinding(binding: ViewBinding, diffItem: DiffItem<*>) {
        // The cast holds because the constructor always inflates ItemEmptyBinding.
        val binding = binding as ItemEmptyBinding
        val item = diffItem as LoadFailureM
        // The cast requires the host activity to be sydaRenAuctionActivity; any other activity
        // throws ClassCastException.
        val activity: sydaRenAuctionActivity = parent.context.findActivity() as sydaRenAuctionActivity
        binding.tvMessage.setText(item.message)

        // Only the top side gets the extra offset; for example, a titleIndicatorHeight of 120 and
        // a paddingTop of 16 give a top padding of 136 px.
        binding.rlEmptyItemLayout.setPadding(
            item.paddingLeft,
            activity.titleIndicatorHeight + item.paddingTop,// 타이틀 높이만큼 padding으로 보정
            item.paddingRight,
            item.paddingBottom
        )
    }
}
