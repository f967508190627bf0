/*
 * Runs submitted tasks on the Android main thread through a Handler.
 */
package com.ebay.kr.mage.concurrent

import java.util.concurrent.Executor

/**
 * 메인 스레드에서 실행시키는 [Executor] 구현체
 */
class MainThreadExecutor : Executor {
    private val mainThreadHandler: android.os.Handler = android.os.Handler(android.os.Looper.getMainLooper())
    override fun execute(runnable: Runnable) {
        // The task is always queued, even when called from the main thread.
        mainThreadHandler.post(runnable)
    }
}
