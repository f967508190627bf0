/*
 * Runs only when ExecutorLowPriority treats the stored url as a set-cookie url. It then shows the
 * loading bar and passes the url to setTrackUrl with false. It always returns true.
 */
package com.ebay.kr.auction.common

import android.view.View
import com.ebay.kr.auction.common.web.executors.ExecutorLowPriority

class SetCookieLoadFunction(private val activity: WebBrowserActivity, private val url: String) :  (Any?) -> Boolean {

    override fun invoke(input: Any?): Boolean {
        if (ExecutorLowPriority.isHandleSetCookie(url)) {
            activity.pbLoading?.visibility = View.VISIBLE
            activity.setTrackUrl(url, false)
        }
        return true
    }
}
