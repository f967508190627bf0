/*
 * Exception carrying a message and an optional, publicly readable error code.
 */
package com.ebay.kr.mage.api

class FetchException(message: String? = null, val errorCode: Int? = null) : Exception(message)
