package com.ebay.kr.auction.common

import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hands this value to [block] on the main thread.
 */
fun <T> T.launchOnUi(block: (T) -> Unit) {
    val value = this
    CoroutineScope(AppDispatchers.ui).launch { block(value) }
}
