/*
 * An exception that carries an optional ResultAction and an integer result code, and passes its
 * message on to Exception.
 */
package com.ebay.kr.auction.api


class TokenException(
    val resultAction: ResultAction? = null,
    override val message: String? = null,
    val resultCode: Int = 0
) : Exception(message)
