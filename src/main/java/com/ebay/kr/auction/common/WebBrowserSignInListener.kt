/*
 * Handles sign-in that a web page asks for. Both outcomes first tell the optional forwarded
 * callback, then either move the web view or close the activity.
 */
package com.ebay.kr.auction.common

import com.ebay.kr.auction.common.web.result.LoginResult
import com.ebay.kr.auction.signin.SignInCallback
import com.ebay.kr.mage.common.extension.decode

/**
 * 웹페이지에서 로그인 요청하는 경우
 */
class WebBrowserSignInListener(
    private val tempSignInCallbackListener: SignInCallback?,
    private val result: Any?,
    private val activity: WebBrowserActivity,
) :
    SignInCallback {
    override fun onFail() {
        tempSignInCallbackListener?.onFail()

        // A failed sign-in steps back in the web history when there is a page to go back to;
        // otherwise the activity is finished.
        if (activity.trackWebView?.canGoBack() == true) {
            activity.trackWebView?.goBack()
        } else {
            activity.finish()
        }
    }

    override fun onSuccess() {
        tempSignInCallbackListener?.onSuccess()
        // A result that is not a LoginResult becomes null, so it is treated like a missing
        // returnUrl and the activity closes.
        val loginResult = result as? LoginResult
        val returnUrl = loginResult?.returnUrl
        if (returnUrl != null && returnUrl != "") {
            activity.setTrackUrl(returnUrl.decode()) //로그인 할때 페이지 이동을 원한 경우
        } else {
            activity.finish() //로그인 하고나서 페이지 이동이 필요 없는 경우 창 닫음
        }
    }
}
