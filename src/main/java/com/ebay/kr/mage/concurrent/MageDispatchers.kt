package com.ebay.kr.mage.concurrent

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers under the name some callers use; each one is the AppDispatchers dispatcher of
 * the same role.
 */
object MageDispatchers {

    val io: CoroutineDispatcher
        get() = AppDispatchers.IO

    /**
     * The main-thread dispatcher, for work that touches views.
     */
    fun dispatcher(): CoroutineDispatcher = AppDispatchers.UI
}
