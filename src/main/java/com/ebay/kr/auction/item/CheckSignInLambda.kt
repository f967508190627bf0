/*
 * Refreshes the login cookies and, once the refresh callback runs, reads the stored login cookie
 * string. Only a non-empty string is put on the order activity and followed by loading the decoded
 * order URL through LoadOrderUrlLambda.
 */
package com.ebay.kr.auction.item

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class CheckSignInLambda(
    private val activity: ItemOrderActivity,
    private val decoded: String
) {
    suspend operator fun invoke() {
        SignInManager2.refreshLoginCookies {
            var cookies = LoginManager.getLoginCookies()
            // An empty or null cookie string ends the flow here, with no URL loaded and no message
            // shown.
            if (!TextUtils.isEmpty(cookies)) {
                activity.auctionCookie = cookies
                // The load runs on the main dispatcher in the activity's lifecycle scope, so it is
                // cancelled if the activity is destroyed.
                activity.lifecycleScope.launch(Dispatchers.Main) {
                    LoadOrderUrlLambda(activity, decoded).invoke()
                }
            }
        }
    }
}
