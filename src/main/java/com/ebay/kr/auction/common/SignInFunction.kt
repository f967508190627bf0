/*
 * Starts a sign-in flow from the web view, but returns false if the activity is finishing. The
 * current sign-in listener is wrapped in a WebBrowserSignInListener that also holds the input, so
 * the previous listener is kept inside the new one.
 */
package com.ebay.kr.auction.common

import com.ebay.kr.auction.constant.AuctionUrlConstants
import com.ebay.kr.auction.signin.SignInManager

internal class SignInFunction(
    private val activity: WebBrowserActivity,
    private val url: String
) : (Any?) -> Boolean {

    override fun invoke(input: Any?): Boolean {
        return if (activity.isFinishing) {
            false
        }
        else {
            SignInManager.signInCallbackListener = WebBrowserSignInListener(
                SignInManager.signInCallbackListener,
                input,
                activity
            )

            // A url with a social session id, the smile club signup gate or the sign-in page opens
            // directly in the login activity; any other url starts the standard sign-in.
            if (url.contains("socialsessionid", true) ||
                url.contains("mobilesignupsmileclubgate.aspx", true) ||
                url.contains(AuctionUrlConstants.URL_SIGNIN, true)
            ) {
                SignInManager.startLoginActivity(activity, url)
            }
            else {
                SignInManager.startSignIn(activity)
            }
            true
        }
    }
}
