package com.ebay.kr.auction

import com.ebay.kr.auction.data.MobileAppInfo
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Loads the app info (stargate gnb/app-info) off the main thread; onComplete runs on the main
 * thread, and not at all when the call fails.
 */
object MobileAppInfoRepository {
    fun fetchMobileAppInfo(onComplete: (MobileAppInfo) -> Unit) {
        val fetch = MobileAppInfoFetchCoroutine(onComplete)
        CoroutineScope(AppDispatchers.IO).launch { fetch() }
    }
}
