/*
 * Toggles the session from the footer login button, using the holder's context for both paths.
 */
package com.ebay.kr.auction.recentview.viewholder

import android.view.View
import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.auction.signin.SignInManager

class LoginButtonClickListener(
    private val holder: RecentViewFooterViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Logged in means logout, otherwise sign-in starts; the label is changed later by the
        // holder when a success event arrives.
        if (LoginManager.isLoggedIn()) {
            SignInManager.requestLogout(holder.itemView.context)
        } else {
            SignInManager.startSignIn(holder.itemView.context)
        }
    }
}
