/*
 * Callback pair: onComplete on success, onError optionally given failure details.
 */
package com.ebay.kr.mage.core.tracker.v2.impl

interface ResponseListener {
    fun onComplete()
    fun onError(errorNotifyData: ErrorResponseNotifyData? = null)
}
