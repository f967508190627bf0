/*
 * An IllegalStateException carrying settable error code, message, URL and function fields.
 */
package com.ebay.kr.auction.common

class AuctionOpenApiException : IllegalStateException() {
    var errorCode = 0
    var errorMessage = ""
    var url = ""
    var function = ""
}
