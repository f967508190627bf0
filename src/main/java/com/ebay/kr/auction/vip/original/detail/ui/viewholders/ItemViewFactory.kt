package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.items.CouponDownloadViewHolder

class ItemViewFactory(val holder: CouponBannerViewHolder2) : ((Any?) -> RecyclerView.ViewHolder?) {
    override fun invoke(any: Any?): RecyclerView.ViewHolder? {
        // The argument must be the parent ViewGroup, or the cast fails. Each call creates a new
        // holder that shares the banner's viewModel.
        val parent = any as ViewGroup
        return CouponDownloadViewHolder(parent, holder.viewModel, true)
    }
}
