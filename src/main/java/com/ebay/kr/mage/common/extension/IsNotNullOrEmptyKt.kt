package com.ebay.kr.mage.common.extension

/**
 * True when the string is neither null nor empty.
 */
fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
