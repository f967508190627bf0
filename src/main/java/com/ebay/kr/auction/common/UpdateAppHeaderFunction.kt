/*
 * Passes an UpdateAppHeaderResult input to the activity's updateAppHeader and returns true; any
 * other input returns false and leaves the header alone.
 */
package com.ebay.kr.auction.common

import com.ebay.kr.auction.common.web.result.UpdateAppHeaderResult

internal class UpdateAppHeaderFunction(private val activity: WebBrowserActivity) : (Any?) -> Boolean {

    override fun invoke(input: Any?): Boolean {
        val resultItem = input as? UpdateAppHeaderResult ?: return false
        activity.updateAppHeader(resultItem)
        return true
    }
}
