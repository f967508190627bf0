/*
 * Unwraps PdsApiResult for pdsRvhApiOptions: success yields data, which may be null, and null or
 * failing responses throw FetchException.
 */
package com.ebay.kr.auction.api

import com.ebay.kr.mage.api.FetchException

object PdsRvhResponseUnwrapper: (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val response = p1 as PdsApiResult<*>?
        return if(response == null || response.resultCode != PdsResultCode.SUCCESS.code) {
            throw FetchException(response?.message)
        } else {
            response.data
        }
    }
}
