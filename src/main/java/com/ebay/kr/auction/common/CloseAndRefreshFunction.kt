/*
 * Ignores its input, sets RESULT_OK with a CLOSE_AND_REFRESH extra of true, then finishes the
 * activity; it always returns true.
 */
package com.ebay.kr.auction.common

import android.app.Activity
import android.content.Intent

class CloseAndRefreshFunction(private val activity: WebBrowserActivity) : (Any?) -> Boolean {

    override fun invoke(input: Any?): Boolean {
        val intent: Intent = Intent()
        intent.putExtra("CLOSE_AND_REFRESH", true)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
        return true
    }
}
