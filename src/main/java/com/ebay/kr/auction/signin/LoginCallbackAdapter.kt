/*
 * Turns a plain lambda into a LoginCallback: success runs the lambda and cancellation does
 * nothing.
 */
package com.ebay.kr.auction.signin

import app.core.common.auction.login.LoginCallback

class LoginCallbackAdapter(internal val successCallBack: () -> Unit) : LoginCallback {
    override fun onSuccess() {
        successCallBack()
    }

    override fun onCancel() {
    }
}
