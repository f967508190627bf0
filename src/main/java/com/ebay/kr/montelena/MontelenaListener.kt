/*
 * Receives the events, messages, event errors and exceptions that MontelenaSdk forwards.
 */
package com.ebay.kr.montelena

import app.tracking2.RequestParams

interface MontelenaListener {

    class ListenerMarker

    fun onEvent(event: RequestParams)
    fun onMessage(message: String)
    fun onEventError(event: RequestParams, message: String?)
    fun onException(exception: MontelenaException)

}
