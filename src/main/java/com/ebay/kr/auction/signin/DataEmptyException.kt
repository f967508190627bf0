/*
 * An ApiResultException subtype that passes its token type, optional result action, message and
 * result code through, defaulting the code to zero.
 */
package com.ebay.kr.auction.signin

import com.ebay.kr.auction.api.ResultAction

class DataEmptyException (
    private val type: TokenType,
    override val resultAction: ResultAction? = null,
    override val message: String? = null,
    private val resultCode: Int = 0
) : ApiResultException(type, resultAction, message, resultCode)
