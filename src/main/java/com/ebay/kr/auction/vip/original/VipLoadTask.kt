/*
 * Runs the screen's load sequence: header, UI and adult check come first. On the first load,
 * tracking is sent and a view_item analytics event is logged. On later loads, expired cookies are
 * purged for the preview target URL instead. Last, the loaded item, if any, is handed to the
 * review view model.
 */
package com.ebay.kr.auction.vip.original

import com.ebay.kr.auction.IacCookieManager
import com.ebay.kr.mage.concurrent.AppDispatchers
import com.ebay.kr.mage.ui.googletag.GoogleTagAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class VipLoadTask(private val activity: VipActivity) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        activity.updateAppHeader()
        activity.initUi()
        activity.validateAdultItem()

        // Tracking runs on the track dispatcher and is launched, not awaited, so invoke can return
        // before the three sends finish.
        if (activity.isFirstLoad) {
            // Tracking events are sent one after another
            coroutineScope.launch(AppDispatchers.track) {
                activity.sendVipTypeTracking()
                activity.sendFacebookEventLog()
                activity.sendJalvaToEvent()
            }

            activity.detailViewModel.detailViewData.value?.let {
                it.detail?.let { data ->
                    GoogleTagAnalytics.ServiceName.vip.run {
                        // A discount price of zero means the regular price applies
                        val price = if (data.discountPrice == 0L) data.price else data.discountPrice
                        // The logged price is price 15000 when discount is 0, and 12000 when
                        // discount is 12000. Affiliation falls back from seller nickname to brand
                        // name.
                        GoogleTagAnalytics.logItemsEvent(
                            eventName = "view_item",
                            affiliation = data.sellerShopInfo?.sellerNickname ?: data.brand?.brandName,
                            price = price.toInt(), service = this,
                            itemCategory1 = data.categoryDetail?.lCategory?.categoryCode,
                            itemCategory2 = data.categoryDetail?.mCategory?.categoryCode,
                            itemCategory3 = data.categoryDetail?.sCategory?.categoryCode,
                            itemId = data.itemNo, itemName = data.itemName
                        )
                    }
                }
            }
        } else {
            IacCookieManager.purgeExpiredImmcCookies(activity.detailItem?.previewStatus?.targetUrl)
        }
        // This is cleared only after the branch above has read it, so the first-load work runs
        // once.
        activity.isFirstLoad = false

        activity.detailItem?.run {
            activity.reviewViewModel.applyItemInfo(this)
        }
    }
}
