/*
 * Forwards a banner image tap, with its link, title and the IntRef holding the banner's list
 * index, to the pager adapter's onBannerClick.
 */
package com.ebay.kr.auction.main.cytero.viewholder

import android.view.View
import kotlin.jvm.internal.Ref

class BannerClickListener(
    val pagerAdapter: CyteroBannerViewHolder.BannerPagerAdapter,
    val linkUrl: String,
    val title: String,
    val position: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(view: View?) {
        pagerAdapter.onBannerClick(linkUrl, title, position)
    }
}
