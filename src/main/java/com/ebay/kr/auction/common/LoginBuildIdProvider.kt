/*
 * Builds a fixed identifier string chosen only by whether the user is currently logged in.
 */
package com.ebay.kr.auction.common

import com.ebay.kr.auction.signin.LoginManager
import com.ebay.kr.montelena.UniqueNameBuilder

internal class LoginBuildIdProvider : UniqueNameBuilder {

    override fun build(): String {
        return if (LoginManager.isLoggedIn()) "100002112" else "100002111"
    }
}
