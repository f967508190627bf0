package com.ebay.kr.auction.common

import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.withContext

object CallbackUtils {
    /**
     * Hands [result] to [callback] on the main thread, so a callback that touches views can be
     * given a result fetched on a background dispatcher.
     */
    suspend fun <T> deliver(result: T, callback: (T) -> Unit) = withContext(AppDispatchers.UI) {
        callback(result)
    }
}
