/*
 * Reports whether a sign-in flow succeeded or failed.
 */
package com.ebay.kr.auction.signin

interface SignInCallback {
    fun onSuccess()
    fun onFail()
}
