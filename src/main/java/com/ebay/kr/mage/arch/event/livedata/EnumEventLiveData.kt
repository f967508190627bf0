package com.ebay.kr.mage.arch.event.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.ebay.kr.mage.arch.event.Event

/**
 * Observes one event type of a map of event streams keyed by an enum.
 */
class EnumEventLiveData<E : Enum<E>>(private val eventMap: Map<E, MutableLiveData<Event<E>>>) {

    /** Observes the events of [type] while [owner] is active; a type without a stream is ignored. */
    fun observe(owner: LifecycleOwner, type: E, observer: Observer<Event<E>>) {
        eventMap[type]?.observe(owner, observer)
    }
}
