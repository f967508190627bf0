/*
 * Takes a ReportWebViewCloseResult and returns its isRefresh flag as REVIEW_TAB_REFRESH in a
 * RESULT_OK intent, then finishes the activity. Any other input returns false and leaves the
 * activity open.
 */
package com.ebay.kr.auction.common

import android.app.Activity
import android.content.Intent
import com.ebay.kr.auction.common.web.result.ReportWebViewCloseResult

class ReviewTabCloseFunction(private val activity: WebBrowserActivity): (Any?) -> Boolean {
    override fun invoke(input: Any?): Boolean {
        val resultItem = input as? ReportWebViewCloseResult ?: return false
        val intent = Intent()
        intent.putExtra("REVIEW_TAB_REFRESH", resultItem.isRefresh)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
        return true
    }
}
