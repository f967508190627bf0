/*
 * Picks the tracking name from the current login state, so logout and login clicks are recorded
 * apart.
 */
package com.ebay.kr.auction.recentview.viewholder

import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.montelena.UniqueNameBuilder

class LoginButtonLabel: UniqueNameBuilder {
    override fun build(): String {
        return if (LoginManager.isLoggedIn()) "100002112" else "100002111"
    }
}
