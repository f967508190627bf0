/*
 * Shared thread pools, created lazily on first use, for code not yet on coroutines.
 */
package com.ebay.kr.mage.concurrent

import java.util.concurrent.Executor
import java.util.concurrent.Executors

@Deprecated("use coroutine")
object AppExecutors {

    private val UI: Executor = MainThreadExecutor()

    private val Default: Executor by lazy {
        // One thread per core, never fewer than two; a single-core device gets two.
        Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors().coerceAtLeast(2))
    }

    @JvmStatic
    val IO: Executor by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    val Track: Executor by lazy { Executors.newFixedThreadPool(2) }
}
