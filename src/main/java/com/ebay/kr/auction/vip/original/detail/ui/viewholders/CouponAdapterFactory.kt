/*
 * Builds a ListAdapter2 with one mapper that turns CouponBannerItem entries into
 * CouponDownloadViewHolder rows, each created through the given CouponBannerViewHolder2. Every
 * invoke call returns a new factory and adapter.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import com.ebay.kr.auction.vip.original.detail.ui.viewholders.items.CouponDownloadViewHolder
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory

internal class CouponAdapterFactory(private val holder: CouponBannerViewHolder2): (() -> ListAdapter2) {
    override fun invoke(): ListAdapter2 {
        val viewFactory = ViewHolderFactory().apply {
            addMapper(Mapper(
                CouponDownloadViewHolder::class,
                ItemTypeFilter2(),
                ItemViewFactory(holder)
            ))
        }
        return com.ebay.kr.mage.arch.list.ListAdapter2(viewFactory)
    }
}
