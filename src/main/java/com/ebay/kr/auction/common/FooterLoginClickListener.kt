/*
 * Footer button click handler: a logged-in user is logged out using the stored context, otherwise
 * sign-in starts from the footer's own context.
 */
package com.ebay.kr.auction.common

import android.content.Context
import android.view.View
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager

internal class FooterLoginClickListener(
    private val context: Context,
    private val footer: FooterView
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (LoginManager.isLoggedIn()) {
            SignInManager.requestLogout(context)
        }
        else {
            SignInManager.startSignIn(footer.context)
        }
    }
}
