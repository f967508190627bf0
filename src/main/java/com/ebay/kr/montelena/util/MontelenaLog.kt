/*
 * Sends debug and info messages to the Android log under one shared tag, but only while a
 * process-wide switch is on. The switch starts off, so nothing is written until setLogOpen(true)
 * is called.
 */
package com.ebay.kr.montelena.util

import android.util.Log

object MontelenaLog {
    private var IS_LOG_OPEN = false
    private const val TAG = "Montelena"

    @JvmStatic
    fun isLogOpen(): Boolean {
        return IS_LOG_OPEN
    }

    @JvmStatic
    fun setLogOpen(isOpen: Boolean) {
        IS_LOG_OPEN = isOpen
    }

    @JvmStatic
    fun debug(message: String) {
        if (IS_LOG_OPEN) {
            Log.d(TAG, message)
        }
    }

    @JvmStatic
    fun info(message: String) {
        if (IS_LOG_OPEN) {
            Log.i(TAG, message)
        }
    }
}
