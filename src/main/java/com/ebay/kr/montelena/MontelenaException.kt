/*
 * Exception type that SDK code reports to the listener, optionally wrapping a cause.
 */
package com.ebay.kr.montelena

class MontelenaException : Exception {
    constructor(msg: String) : super(msg)
    constructor(msg: String, thr: Throwable) : super(msg, thr)
}
