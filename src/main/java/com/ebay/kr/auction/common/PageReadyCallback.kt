package com.ebay.kr.auction.common

import com.ebay.kr.auction.RemoteApis
import com.ebay.kr.auction.data.MyRecentItems
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

/**
 * Loads the recently viewed items once the older recently-viewed page is ready and hands them to
 * the screen: type 0 shows them, type 1 also scrolls back to the first row. A failed load hands
 * on null, which the screen shows as its empty message.
 */
class PageReadyCallback(activity: MyRecentViewItemActivity, private val type: Int) : Runnable {
    private val activity = WeakReference(activity)

    override fun run() {
        CoroutineScope(AppDispatchers.IO).launch {
            val result = runCatching { RemoteApis.globalServiceStargateApi.getMyRecentViewItems(false) }.getOrNull()
            val items = result?.let { data ->
                MyRecentItems().apply {
                    items = data.items?.map {
                        MyRecentItems.RecentItem(it.itemNo, it.image?.imageUrl, it.name ?: "", it.landingUrl)
                    }
                }
            }
            withContext(AppDispatchers.ui) {
                val screen = activity.get() ?: return@withContext
                if (screen.isFinishing || screen.isDestroyed) return@withContext
                if (type == 0) {
                    MyRecentViewItemActivity.applyMyRecentItems(screen, items)
                } else {
                    MyRecentViewItemActivity.applyMyRecentItemsAndScrollToTop(screen, items)
                }
            }
        }
    }
}
