package com.ebay.kr.auction

import android.os.Handler
import android.os.Looper

/**
 * Runs the callbacks a screen registers once the page is ready: after the work of the current
 * main-thread message (the screen's start) has finished.
 */
object AppStateManager {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    fun registerPageReadyCallback(callback: Runnable) {
        handler.post(callback)
    }
}
