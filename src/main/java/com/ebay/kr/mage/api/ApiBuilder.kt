package com.ebay.kr.mage.api

/**
 * Builder of the app's API clients; holds the log levels that the API settings switch stores.
 */
class ApiBuilder {

    /**
     * How much of each API call is logged; [key] is the value the settings switch stores.
     */
    enum class LogLevel(val key: String) {
        MAGE_LOG_NON_BODY("MAGE_LOG_NON_BODY")
    }
}
