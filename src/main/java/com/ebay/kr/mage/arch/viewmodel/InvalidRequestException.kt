package com.ebay.kr.mage.arch.viewmodel

/**
 * A request the server refused as invalid; shown with the server's error message.
 */
class InvalidRequestException(message: String? = null) : Exception(message)
