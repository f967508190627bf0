/*
 * When invoked, returns ApiHeaders.spaceGateOptions() as an untyped value.
 */
package com.ebay.kr.auction.signin

internal object MemberContextProvider : Function0<Any?> {
    override fun invoke(): Any? {
        return ApiHeaders.spaceGateOptions()
    }
}
