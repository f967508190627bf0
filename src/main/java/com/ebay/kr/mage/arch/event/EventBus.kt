package com.ebay.kr.mage.arch.event

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Delivers posted events on the main thread to the handlers subscribed to that event, each for as
 * long as its lifecycle owner lives.
 */
class EventBus<T : Any> {
    private val subscribers = CopyOnWriteArrayList<Pair<T, EventHandler<T>>>()
    private val main = Handler(Looper.getMainLooper())

    fun post(event: T) {
        main.post {
            subscribers.forEach { (type, handler) -> if (type == event) handler.handle(event) }
        }
    }

    class EventSubscriptionBuilder<T : Any>(private val bus: EventBus<T>) {
        fun subscribe(owner: LifecycleOwner, type: T, handler: EventHandler<T>) {
            if (owner.lifecycle.currentState == Lifecycle.State.DESTROYED) return
            val subscription = type to handler
            bus.subscribers.add(subscription)
            owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) bus.subscribers.remove(subscription)
            })
        }
    }
}
