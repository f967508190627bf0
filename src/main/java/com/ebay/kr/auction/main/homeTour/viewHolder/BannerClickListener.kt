/*
 * Forwards a banner image click to BannerPagerAdapter.openBanner with the link, the title and the
 * banner's list index, wrapped in an IntRef.
 */
package com.ebay.kr.auction.main.homeTour.viewHolder

import android.view.View
import kotlin.jvm.internal.Ref

class BannerClickListener(
    val adapter: TourBannerViewHolder.BannerPagerAdapter,
    val url: String?,
    val title: String?,
    val position: Ref.IntRef
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.openBanner(url, title, position)
    }

}
