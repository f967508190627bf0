/*
 * Builds an optional string-keyed map; building may throw UnsupportedEncodingException.
 */
package com.ebay.kr.montelena

import java.io.UnsupportedEncodingException
import java.util.HashMap

import kotlin.jvm.Throws

interface MapBuilder {
    @Throws(UnsupportedEncodingException::class)
    fun build(): HashMap<String, Any>?
}
