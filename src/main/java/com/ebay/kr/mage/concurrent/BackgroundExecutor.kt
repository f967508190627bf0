package com.ebay.kr.mage.concurrent

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The executor the older Java screens hand their off-main-thread work to.
 */
object BackgroundExecutor {
    private val pool: Executor by lazy { Executors.newCachedThreadPool() }

    @JvmStatic
    fun getExecutor(): Executor = pool
}
