/*
 * Lazily builds one shared API config whose parser casts each response to ShutterManApiResult.
 */
package com.ebay.kr.auction.base.maintenance

import com.ebay.kr.mage.api.ApiConfigBuilder

object ShutterManOptionsHolder {
    private val options by lazy {
        ApiConfigBuilder<ShutterManApiResult>().apply {
            responseParser = { it as ShutterManApiResult }
        }
    }

    fun getShutterManOptions() = options
}
