/*
 * Click listener shared by home group cells, with two modes picked by constructor argument order.
 * Passing (item, holder) gives the coupon mode, and passing (holder, item) gives the favorite
 * toggle mode.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.View
import com.ebay.kr.auction.common.WebBrowserActivityExtraData
import com.ebay.kr.auction.common.WebBrowserActivity
import com.ebay.kr.auction.common.sendTracking
import ad.model.ItemVM

class ItemClickListener private constructor(
        val mode: Int,
        val holder: HomeGroupViewHolder,
        val item: ItemVM
) : View.OnClickListener {

    constructor(item: ItemVM, holder: HomeGroupViewHolder): this(0, holder, item)
    constructor(holder: HomeGroupViewHolder, item: ItemVM): this(1, holder, item)

    override fun onClick(view: View) {
        // Mode 0 tracks the promotion click, opens the promotion's landing URL in the in-app
        // browser and then sends the coupon tag. Any other mode sends cell tracking and toggles
        // the favorite.
        when (mode) {
            0-> {
                // 일반 트래킹 API
                view.sendTracking(item.promotion?.tracking?.clickTracking?.landing)
                holder.context.let {
                    val guideText = WebBrowserActivityExtraData(item.promotion?.landingUrl, true)
                    WebBrowserActivity.open(it, guideText)
                }
                holder.onClickCouponGoogleTag()
            }
            else -> {
                holder.sendPDSTrackingDataFromCellClickDelegate()

                // A null additionalInfo or a null flag counts as not favorite, so the tap adds the
                // item.
                if (item.additionalInfo?.isFavorite == true) {
                    holder.removeFavoriteItem(view)
                } else {
                    holder.addFavoriteItem(view)
                }
            }
        }
    }

}
