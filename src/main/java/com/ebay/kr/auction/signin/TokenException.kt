/*
 * ApiResultException that also records which TokenType failed, passing the same type, result
 * action, message and result code to its parent.
 */
package com.ebay.kr.auction.signin

import androidx.compose.runtime.internal.StabilityInferred
import com.ebay.kr.auction.api.ResultAction

@StabilityInferred(parameters = 1)
class TokenException(
    val type: TokenType,
    override val resultAction: ResultAction? = null,
    override val message: String? = null,
    val resultCode: Int = 0,
) : ApiResultException(
    type = type,
    resultAction = resultAction,
    message = message,
    resultCode = resultCode
)
