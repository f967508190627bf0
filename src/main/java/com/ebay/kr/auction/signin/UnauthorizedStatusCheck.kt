/*
 * Returns true on 400 or 401 after clearing the stored access token; every other code gives false.
 */
package com.ebay.kr.auction.signin

internal object UnauthorizedStatusCheck : (Int) -> Boolean {
    override fun invoke(code: Int) = if (code == 401 || code == 400) {
        SignInManager2.setAccessToken("")
        true
    } else false
}
