/*
 * Fetches recent-view items from the remote API and launches onComplete with them on a new
 * callback-dispatcher scope. A failure during the fetch is printed and swallowed, so onComplete is
 * not called.
 */
package com.ebay.kr.auction

import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.recentview.model.MyRecentViewItemData

suspend fun fetchResponseAction(onComplete: (MyRecentViewItemData) -> Unit) {
    runCatching {
        val response = RemoteApis.globalServiceStargateApi.getMyRecentViewItems(false)
        // hand the response to the callback on its own scope
        CoroutineScope(AppDispatchers.callbackDispatcher()).launch {
            onComplete(response)
        }
    }.onFailure { e ->
        e.printStackTrace()
    }
}
