/*
 * Binds seller info into the item image layout and dials the seller's phone when the layout
 * reports a click.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.PhoneDialer
import com.ebay.kr.auction.databinding.ItemImageBinding
import com.ebay.kr.auction.zenbetor.ui.viewholders.BaseActionViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import app.vip.VipHSSellerInfo

/**
 * 아이템 뷰홀더
 */
class ItemBindingViewHolder(group: ViewGroup) :
    BaseActionViewHolder(group, R.layout.item_image) {
    override val binding: ViewDataBinding? get() = mItemBinding

    /**
     * This is bound lazily to the inflated itemView and can be null, in which case bindItem skips
     * binding.
     */
    private val mItemBinding by lazy {
        DataBindingUtil.bind<ItemImageBinding>(itemView)
    }

    override fun bindItem(item: DiffItem) {
        val data = item as VipHSSellerInfo
        mItemBinding?.run {
            // Passing the holder lets layout expressions call clickItem.
            setData(data)
            setHolder(this@ItemBindingViewHolder)
        }
    }

    fun clickItem(view: View, item: DiffItem) {
        val sellerInfo = item as VipHSSellerInfo

        PhoneDialer.dialPhone(view.context, sellerInfo.phone)
        // After dialing, the item's tracking data goes to bindActionButton together with the
        // clicked view.
        bindActionButton(sellerInfo.tracking, view)
    }
}
