/*
 * Builds maximum-priority pool threads, each routing uncaught errors to LogExceptionHandler. Each
 * thread is named from a shared counter that starts at 1 and is incremented under a lock.
 */
package com.ebay.kr.mage.core.tracker.v2

import java.util.concurrent.ThreadFactory

internal class SenderThreadFactory : ThreadFactory {

    companion object {
        private var sTag = 1
    }

    override fun newThread(r: Runnable): Thread {
        return Thread(r).apply {
            name = "pds-sender-thread-${synchronized(SenderThreadFactory.Companion) { sTag++ }}"
            priority = Thread.MAX_PRIORITY
            uncaughtExceptionHandler = LogExceptionHandler()
        }
    }
}
