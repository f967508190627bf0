/*
 * For a settings action, applies a WebSettingsResult input to the tracked web view through
 * ExecutorWebViewScheme. Otherwise it does nothing and returns true.
 */
package com.ebay.kr.auction.common

import com.ebay.kr.auction.common.web.executors.base.AuctionUrlViewActionExecutor
import com.ebay.kr.auction.common.web.executors.view.ExecutorWebViewScheme
import com.ebay.kr.auction.common.web.result.WebSettingsResult

class WebSettingsFunction(
    private val executor: AuctionUrlViewActionExecutor,
    private val activity: WebBrowserActivity
) : (Any?) -> Boolean {

    override fun invoke(input: Any?): Boolean {
        // The executor must be an ExecutorWebViewScheme, since any other type makes this cast
        // throw. A settings action with the wrong input returns false.
        if ((executor as ExecutorWebViewScheme).isSettingsAction) {
            val resultItem = input as? WebSettingsResult ?: return false
            ExecutorWebViewScheme.processWebViewSettingScheme(resultItem, activity.getTrackWebView())
        }
        return true
    }
}
