/*
 * Runs a sign-in request's callback in a coroutine launched through the detail view model, first
 * asking the user to sign in when nobody is logged in. The second string argument is ignored.
 */
package com.ebay.kr.auction.vip.original

import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInCallback
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CoroutineLaunchHandler(
    private val activity: VipActivity,
    private val detailViewModel: DetailViewModel,
) : Function2<VipSignInRequest, String?, Unit> {

    override fun invoke(data: VipSignInRequest, type: String?) {
        detailViewModel.launch {
            if (LoginManager.isLoggedIn()) {
                data.callback()
            } else {
                SignInManager.signInWithListener(
                    activity,
                    object : SignInCallback {
                        override fun onSuccess() {
                            // The sign-in listener runs outside the launched coroutine, so on
                            // success the callback runs in a new scope built from the activity's
                            // coroutine context.
                            CoroutineScope(activity.coroutineContext).launch {
                                data.callback()
                            }
                        }

                        // When sign-in fails, nothing happens and the callback is dropped.
                        override fun onFail() = Unit
                    },
                )
            }
        }
    }
}
