/*
 * Suspend task that asks the stargate API to delete a recently viewed item by its number, then
 * passes the returned MyRecentViewItemData to onComplete on the UI dispatcher.
 */
package com.ebay.kr.auction

import app.recentview.model.MyRecentViewItemData
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ItemInfoFetchCoroutine(
    private val itemNo: String,
    private val onComplete: (MyRecentViewItemData) -> Unit,
) : (suspend () -> Unit) {

    override suspend fun invoke() {
        try {
            val response = RemoteApis.globalServiceStargateApi.deleteRecentlyViewedItem(
                itemNo
            )

            // A new scope is launched without being joined, so invoke returns before onComplete
            // runs.
            CoroutineScope(AppDispatchers.UI).launch {
                onComplete(response)
            }
        }
        catch (e: Throwable) {
            // Any failure, cancellation included, is only printed, and onComplete is then not
            // called.
            e.printStackTrace()
        }
    }
}
