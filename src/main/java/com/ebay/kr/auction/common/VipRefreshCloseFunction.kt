/*
 * Reads isRefresh from a WebViewCloseResult and puts it as VIP_REFRESH_SCHEME into the activity's
 * own launching intent. That intent is returned with RESULT_OK before the activity finishes. Any
 * other input returns false.
 */
package com.ebay.kr.auction.common

import android.app.Activity
import android.content.Intent
import com.ebay.kr.auction.common.web.result.WebViewCloseResult

/**
 * @description VIP 새로고침 결과 처리
 */
class VipRefreshCloseFunction(private val activity: WebBrowserActivity) : (Any?) -> Boolean {
    override fun invoke(input: Any?): Boolean {
        val resultItem = input as? WebViewCloseResult ?: return false
        val intent: Intent = activity.getIntent()
        intent.putExtra("VIP_REFRESH_SCHEME", resultItem.isRefresh)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
        return true
    }
}
