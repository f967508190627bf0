/*
 * Wraps a fixed string as a StringBuilderSource whose build returns it unchanged.
 */
package com.ebay.kr.auction.impressionV2

import com.ebay.kr.montelena.StringBuilderSource

class ApiKeyValue(private val apiKey: String) : StringBuilderSource {

    override fun build(): String? {
        return apiKey
    }
}
