/*
 * Returns the possibly null API key it was given, unchanged, from build.
 */
package com.ebay.kr.montelena.util

import com.ebay.kr.montelena.StringBuilderSource

class ApiKeyValue(private val apiKey: String?) : StringBuilderSource {
    override fun build(): String? {
        return apiKey
    }
}
