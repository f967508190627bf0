/*
 * Returns a suspend block that, once launched in a scope, passes this view and the tracker builder
 * to trackClickNowWithContext.
 */
package com.ebay.kr.auction.smiledelivery.viewholders

import android.view.View
import com.ebay.kr.montelena.ViewTracker
import com.ebay.kr.montelena.trackClickNowWithContext
import kotlinx.coroutines.CoroutineScope

internal fun View.viewBuilderCoroutine(build: ViewTracker.() -> Unit): suspend CoroutineScope.() -> Unit = {
    trackClickNowWithContext(this@viewBuilderCoroutine, build)
}
