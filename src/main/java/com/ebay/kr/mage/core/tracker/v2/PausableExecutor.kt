/*
 * Runs tasks on a fixed pool of four threads fed from a priority queue, and lets callers hold back
 * new task starts. pause sets a flag under a lock. Each worker checks that flag in beforeExecute
 * and waits on a condition until resume clears it and wakes every waiter. Tasks already running
 * are not stopped, and submitted tasks keep queuing while the executor is paused.
 */
package com.ebay.kr.mage.core.tracker.v2

import com.ebay.kr.mage.core.tracker.Tracker.Companion.logDebug
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock

class PausableExecutor(
    runnableQueue: PriorityBlockingQueue<Runnable>
) : ThreadPoolExecutor(
    NUMBER_OF_CORES, NUMBER_OF_CORES, KEEP_ALIVE_TIME.toLong(), KEEP_ALIVE_TIME_UNIT, runnableQueue, SenderThreadFactory()
) {

    private var isPaused: Boolean = false
    private val pauseLock: ReentrantLock = ReentrantLock()
    private val unpaused: Condition = pauseLock.newCondition()

    companion object {
        private const val NUMBER_OF_CORES = 4
        private const val KEEP_ALIVE_TIME = 30L
        private val KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS
    }

    override fun beforeExecute(t: Thread, r: Runnable?) {
        super.beforeExecute(t, r)
        pauseLock.lock()

        try {
            // A loop rather than an if, because await can wake spuriously, and another pause may
            // land before this thread takes the lock back.
            while (isPaused) {
                unpaused.await()
            }
        } catch (inte: InterruptedException) {
            // Restores the interrupt flag so the worker still sees it; beforeExecute then returns
            // normally and the task runs.
            t.interrupt()
        } finally {
            pauseLock.unlock()
        }
    }

    override fun execute(r: Runnable?) {
        super.execute(r)
        logDebug("[QUEUE] running=${!isPaused} pool=${poolSize}, remain=${taskCount - completedTaskCount}")
    }

    fun pause() {
        logDebug("[QUEUE] pause()")
        pauseLock.lock()
        try {
            isPaused = true
        } finally {
            pauseLock.unlock()
        }
    }

    fun resume() {
        logDebug("[QUEUE] resume()")
        pauseLock.lock()
        try {
            isPaused = false
            unpaused.signalAll()
        } finally {
            pauseLock.unlock()
        }
    }
}
