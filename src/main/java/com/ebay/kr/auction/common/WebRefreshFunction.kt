/*
 * Hands a WebRefreshResult to the view client and returns its answer; any other input returns
 * false.
 */
package com.ebay.kr.auction.common

import com.ebay.kr.auction.common.web.result.WebRefreshResult

class WebRefreshFunction(private val viewClient: WebBrowserActivity.ViewClient) :  (Any?) -> Boolean {
    override fun invoke(input: Any?): Boolean {
        return if (input !is WebRefreshResult) false else viewClient.handleWebRefresh(input)
    }
}
