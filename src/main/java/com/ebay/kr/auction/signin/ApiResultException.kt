/*
 * Exception that carries a token type, an optional result action, a message and a numeric result
 * code.
 */
package com.ebay.kr.auction.signin

import com.ebay.kr.auction.api.ResultAction

open class ApiResultException(
    private val type: TokenType,
    open val resultAction: ResultAction? = null,
    open override val message: String? = null,
    private val resultCode: Int = 0
) : Exception(message)
