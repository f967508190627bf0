/*
 * Suspending wrapper that forwards a view and its tracker builder to trackClickNowWithContext.
 */
package com.ebay.kr.auctionui.common.viewholder

import android.view.View
import com.ebay.kr.montelena.ViewTracker
import com.ebay.kr.montelena.trackClickNowWithContext

suspend inline fun buildViewCoroutine(view: View, noinline builder: ViewTracker.() -> Unit) {
    trackClickNowWithContext(
        view = view,
        buildTracker = builder
    )
}
