/*
 * Suspend task that fetches MobileAppInfo from the stargate API and delivers it to onComplete on
 * the UI dispatcher.
 */
package com.ebay.kr.auction

import com.ebay.kr.auction.data.MobileAppInfo
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MobileAppInfoFetchCoroutine(private val onComplete: (MobileAppInfo) -> Unit, ) : (suspend () -> Unit) {

    override suspend fun invoke() {
        try {
            // A null response skips the callback silently.
            RemoteApis.globalServiceStargateApi.getAppInfo()?.let { mobileAppInfo ->
                CoroutineScope(AppDispatchers.UI).launch {
                    onComplete(mobileAppInfo)
                }
            }
        }
        catch (e: Throwable) {
            // Errors are printed and swallowed, so the callback does not run.
            e.printStackTrace()
        }
    }
}
