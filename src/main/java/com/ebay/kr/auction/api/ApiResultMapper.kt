/*
 * Turns a parsed ApiResult into its Data payload or an exception, and copies the envelope status
 * onto payloads that extend ApiResultBase.
 */
package com.ebay.kr.auction.api

import com.ebay.kr.mage.api.FetchException

/**
 * Response parser for ApiOptions.imapiOptions: a success code returns Data, anything else throws.
 */
object ApiResultMapper: (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val apiResult = p1 as ApiResult<*>?
        if (apiResult != null && apiResult.resultCode == PdsResultCode.SUCCESS.code) {
            // A success envelope with null Data throws DataEmptyException rather than returning
            // null.
            val resultData = apiResult.data?: throw DataEmptyException(apiResult.resultAction, apiResult.message, apiResult.resultCode)
            if (resultData is ApiResultBase) {
                (resultData as ApiResultBase)?.resultAction = apiResult.resultAction
                (resultData as ApiResultBase)?.resultCode = apiResult.resultCode
                (resultData as ApiResultBase)?.errorCode = apiResult.errorCode
                (resultData as ApiResultBase)?.message = apiResult.message
            }
            return resultData
        } else {
            // Failure checks run in order, so a failing response that carries a resultAction
            // always becomes TokenExceptionImapi, whatever its code.
            if (apiResult?.resultAction != null) {
                throw TokenExceptionImapi(apiResult.resultAction, apiResult.message, apiResult.resultCode)
            }

            if(apiResult != null && apiResult.resultCode == PdsResultCode.InvalidData.code ){
                throw FetchException(apiResult.message, apiResult.resultCode)
            }

            // A null envelope or any other failing code ends here with only the message; for
            // example, a null envelope gives FetchException(null).
            throw FetchException(apiResult?.message)
        }
    }
}
