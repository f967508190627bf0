/*
 * Shared LiveData ticker that posts the current time in milliseconds about once a second while it
 * has an active observer, and stops the loop when none remain.
 */
package com.ebay.kr.auction.main.data.live

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.ebay.kr.mage.concurrent.AppDispatchers
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Singleton
object LiveClock : LiveData<Long>() {
    private var timer: Job? = null

    override fun observe(owner: LifecycleOwner, observer: Observer<in Long>) {
        // Dropping any earlier registration first lets the same observer be observed again, even
        // under a new owner, without being added twice.
        removeObserver(observer)//중복호출 방지
        super.observe(owner, observer)
    }

    override fun onActive() {
        super.onActive()
        // A new coroutine starts on each activation; the first tick comes one second later, not at
        // once.
        timer = CoroutineScope(AppDispatchers.default).launch {
            delay(1000) //wait 1 second
            while (true) {
                postValue(System.currentTimeMillis())
                delay(1000)
            }
        }
    }

    override fun onInactive() {
        super.onInactive()
        // Cancelling the job ends the endless loop; onActive starts a fresh one on the next
        // activation.
        timer?.cancel()
    }
}
