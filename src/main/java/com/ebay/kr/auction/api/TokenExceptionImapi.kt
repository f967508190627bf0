/*
 * Thrown by ApiResultMapper when a failing response carries a resultAction.
 */
package com.ebay.kr.auction.api

class TokenExceptionImapi(val resultAction : ResultAction? = null,
                          override val message : String? = null,
                          val resultCode : Int = 0) : Exception(message)
