/*
 * Ignores its input, finishes the activity with RESULT_OK and an empty Intent, and always returns
 * true.
 */
package com.ebay.kr.auction.common

import android.app.Activity
import android.content.Intent

class CloseResultFunction(private val activity: WebBrowserActivity) : (Any?) -> Boolean {
    override fun invoke(input: Any?): Boolean {
        activity.setResult(Activity.RESULT_OK, Intent())
        activity.finish()
        return true
    }
}
