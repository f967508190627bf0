/*
 * Exception carrying a message and an optional error code that stays private.
 */
package com.ebay.kr.mage.api

class EmptyException(message: String? = null, private val errorCode: Int? = null) : Exception(message)
