/*
 * No-argument function returning ApiHeaders.ACCESS_TOKEN_OPTIONS, read on each invoke.
 */
package com.ebay.kr.auction.item.option.managers

import com.ebay.kr.auction.signin.ApiHeaders

private object SignInStateLambda : () -> Any? {
    override fun invoke() = ApiHeaders.ACCESS_TOKEN_OPTIONS
}
