/*
 * Broadcasts app foreground and background changes to registered listeners. Once it is registered
 * as a lifecycle observer, onStart reports true and onStop reports false to each listener in the
 * order they were added.
 */
package com.ebay.kr.auction.common

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

object AppBackgroundDetector : DefaultLifecycleObserver{
    interface BackgroundStateListener {
        fun onBackgroundStateChanged(isForeground: Boolean)
    }

    /**
     * Duplicates are allowed, so a listener added twice gets each event twice, and remove drops
     * one copy.
     */
    private val listeners = ArrayList<BackgroundStateListener>()

    @JvmStatic
    fun addListener(listener: BackgroundStateListener) {
        listeners.add(listener)
    }

    @JvmStatic
    fun removeListener(listener: BackgroundStateListener) {
        listeners.remove(listener)
    }

    override fun onStart(owner: LifecycleOwner) {
        listeners.forEach {
            it.onBackgroundStateChanged(true)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        listeners.forEach {
            it.onBackgroundStateChanged(false)
        }
    }
}
