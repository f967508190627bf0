/*
 * Handles a share click by sending two tracking events and opening a text share with the item's
 * share URL. It then logs an item-share ecommerce event when detail data is loaded. The second
 * argument is unused, and the analytics values come from the view model's current detail rather
 * than from the parameters.
 */
package com.ebay.kr.auction.vip.original

import com.ebay.kr.auction.common.AuctionTextUtils
import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.mage.core.tracker.Tracker
import com.ebay.kr.mage.ui.googletag.GoogleTagAnalytics

internal class ShareClickHandler(
    private val activity: VipActivity,
    private val self: VipActivity
) : Function2<String, String?, Unit> {

    override fun invoke(itemNo: String, itemName: String?) {
        val tracker = Tracker.instance
        tracker.sendTrackEvent("/vip", "click", "19B1", "share", "{\"itemno\":\"$itemNo\"}")
        tracker.sendTrackEvent(activity.pdsPagePath, "click", "100000256", "", "{\"itemno\":\"$itemNo\"}")
        AuctionTextUtils.shareText(self, AuctionUrlConstants.sharedVip(itemNo))

        // GoogleTagAnalytics itemShare
        val detailData = activity.detailViewModel.detailData.getValue()
        val item = detailData?.detail
        // If no detail is loaded, the analytics event is skipped, though tracking and sharing have
        // already happened.
        if (item != null) {
            val category = item.categoryDetail
            // The logged price falls back to the list price when the discount price is 0; for
            // example, a price of 15000 with a discount of 0 logs 15000.
            GoogleTagAnalytics.logEcommerceEvent(
                eventName = GoogleTagAnalytics.EventName.itemShare,
                affiliation = item.sellerShopInfo?.sellerNickname ?: item.brand?.brandName,
                price = if (item.discountPrice == 0L) item.price.toInt() else item.discountPrice.toInt(),
                service = GoogleTagAnalytics.ServiceName.vip,
                itemCategory1 = category?.lCategory?.categoryCode,
                itemCategory2 = category?.mCategory?.categoryCode,
                itemCategory3 = category?.sCategory?.categoryCode,
                itemId = item.itemNo,
                itemName = item.itemName
            )
        }
    }
}
