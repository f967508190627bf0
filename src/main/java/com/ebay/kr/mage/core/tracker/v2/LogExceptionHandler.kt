/*
 * Catches an uncaught throwable from a thread and only writes its message to the debug log.
 */
package com.ebay.kr.mage.core.tracker.v2

import com.ebay.kr.mage.core.tracker.Tracker.Companion.logDebug

class LogExceptionHandler : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        logDebug(String.format("[SEND] error = %s", e.message))
    }
}
