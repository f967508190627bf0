/*
 * Returns the current ApiHeaders header map each time it is invoked.
 */
package com.ebay.kr.auction

import com.ebay.kr.auction.signin.ApiHeaders

internal object SigninInfoProvider : () -> Map<String, String?> {
    override operator fun invoke(): Map<String, String?> {
        return ApiHeaders.getHeaders()
    }
}
