/*
 * Maps the home and VIP screens, each with a dev variant, to a key string that getApiKey returns.
 */
package com.ebay.kr.auction.impressionV2

enum class ImpressionApiKey(private val apiKey: String) {

    HOME("HOME_API_KEY"),
    HOME_DEV("HOME_DEV_API_KEY"),
    VIP("VIP_API_KEY"),
    VIP_DEV("VIP_DEV_API_KEY"),
    ;

    fun getApiKey(): String = apiKey
}
