/*
 * Hands a LoginResult response to SignInManager.processLogin, with the stored url parsed to a Uri.
 * Any other response, including null, returns false.
 */
package com.ebay.kr.auction.signin

import android.net.Uri
import com.ebay.kr.auction.common.web.result.LoginResult

class LoginResultAction(private val signInManager: SignInManager, private val url: String) : (Any?) -> Boolean {

    override fun invoke(response: Any?): Boolean {
        (response as? LoginResult)
            ?.also {
                signInManager.processLogin(it, Uri.parse(url))
            } ?: return false

        return true
    }
}
