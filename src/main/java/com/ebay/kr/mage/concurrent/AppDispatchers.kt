package com.ebay.kr.mage.concurrent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * Coroutine dispatchers shared across the app.
 */
object AppDispatchers {
    @JvmStatic
    val UI: CoroutineDispatcher = Dispatchers.Main
    @JvmStatic
    val Default: CoroutineDispatcher = Dispatchers.Default
    @JvmStatic
    val IO: CoroutineDispatcher = Dispatchers.IO

    /** The same dispatchers under the lower-case names many callers use; Main is UI. */
    val ui: CoroutineDispatcher get() = UI
    val Main: CoroutineDispatcher get() = UI
    @get:JvmName("getDefaultDispatcher")
    val default: CoroutineDispatcher get() = Default
    val io: CoroutineDispatcher get() = IO

    /** The main dispatcher under the function names some callers use. */
    fun mainDispatcher(): CoroutineDispatcher = UI
    fun callbackDispatcher(): CoroutineDispatcher = UI
    fun dispatcher(): CoroutineDispatcher = UI

    /**
     * Created on first access, so its thread pool starts only if used.
     */
    @Deprecated(message = "UTS has own executor")
    @JvmStatic
    val Track: CoroutineDispatcher by lazy { AppExecutors.Track.asCoroutineDispatcher() }

    @Deprecated(message = "UTS has own executor")
    @get:JvmName("getTrackDispatcher")
    val track: CoroutineDispatcher get() = Track
}
