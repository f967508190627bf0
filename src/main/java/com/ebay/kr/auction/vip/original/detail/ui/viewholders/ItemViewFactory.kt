/*
 * Creates a CouponDownloadViewHolder under the given parent, sharing the banner holder's view
 * model and always passing true as the third argument.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.ViewGroup
import com.ebay.kr.auction.vip.original.detail.ui.viewholders.items.CouponDownloadViewHolder

class ItemViewFactory(val holder: CouponBannerViewHolder2) : ((ViewGroup) -> CouponDownloadViewHolder) {
    override fun invoke(any: ViewGroup): CouponDownloadViewHolder {
        val parent = any as ViewGroup
        return CouponDownloadViewHolder(parent, holder.viewModel, true)
    }
}
