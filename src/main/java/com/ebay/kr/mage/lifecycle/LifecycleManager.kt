/*
 * Keeps weak references to listeners and dispatches lifecycle calls to them by method name;
 * entries whose listener was collected are skipped but stay in the list.
 */
package com.ebay.kr.mage.lifecycle

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import log.AppLogger

class LifecycleManager {
    private val lifeCycleListeners = CopyOnWriteArrayList<WeakReference<LifecycleListener>>()

    // Calls the named no-argument method on every listener still alive, by reflection.
    fun invokeListeners(method: String) {
        lifeCycleListeners.forEach { ref ->
            ref.get()?.let {
                runCatching {
                    // getMethod finds only public no-argument methods; an unknown name or a
                    // throwing callback is logged and the loop moves on.
                    it::class.java.getMethod(method).invoke(it)
                }.onFailure(AppLogger::logException)
            }
        }
    }

    fun addListener(listener: LifecycleListener) {

        // Nothing stops duplicates: a listener added twice gets each call twice.
        lifeCycleListeners.add(WeakReference(listener))
    }

    fun removeListener(listener: LifecycleListener) {
        // The loop walks a snapshot, so removing inside it is allowed; every matching entry goes.
        lifeCycleListeners.forEach {
            if (it.get() == listener) {
                lifeCycleListeners.remove(it)
            }
        }
    }

    fun clear(){
        lifeCycleListeners.clear()
    }
}
