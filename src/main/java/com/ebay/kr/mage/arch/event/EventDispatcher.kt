/*
 * Sends enum-keyed events into per-key LiveData and subscribes EventObservers to them. Subscribing
 * marks the LiveData's current event as handled for the observer's key first, so an observer
 * reacts only to events sent after it subscribed.
 */
package com.ebay.kr.mage.arch.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.mage.common.extension.postOrSetValue
import java.util.EnumMap

abstract class EventDispatcher<K : Enum<K>> {
    /**
     * Subclasses supply the map, and a key that is missing from it makes send and observe do
     * nothing.
     */
    abstract fun getEventMap(): EnumMap<K, MutableLiveData<Event<K>>>
    open fun sendEventPreProcess(event: K) {}

    fun send(action: K) {
        sendEventPreProcess(action)
        // A fresh Event is built for each send, so keys handled on earlier events never suppress
        // this one.
        getEventMap()[action]?.postOrSetValue(Event(action))
    }

    class EventSubscriber<K : Enum<K>>(
        private val eventSeqMap: EnumMap<K, MutableLiveData<Event<K>>>
    ) {
        fun observe(owner: LifecycleOwner, event: K, observer: EventObserver<K>) {
            eventSeqMap[event]?.let { liveData ->
                liveData.value?.markHandled(observer.owner)
                liveData.observe(owner, observer)
            }
        }

        /**
         * Events from several keys feed one MediatorLiveData, so the observer receives whichever
         * source changed most recently.
         */
        fun observeMerged(owner: LifecycleOwner, observer: EventObserver<K>, vararg events: K) {
            val mergedLiveData = MediatorLiveData<Event<K>>()
            events.forEach { event ->
                eventSeqMap[event]?.let { liveData ->
                    liveData.value?.markHandled(observer.owner)
                    // Source callbacks run on the main thread, so each value is set directly and
                    // reaches the observer in turn.
                    mergedLiveData.addSource(liveData) { mergedLiveData.value = it }
                }
            }
            // MediatorLiveData keeps its sources active only while this merged LiveData has an
            // active observer.
            mergedLiveData.observe(owner, observer)
        }
    }
}
