package com.ebay.kr.montelena

import android.view.View
import org.greenrobot.eventbus.EventBus

/**
 * Starts the events a view's action raises: the callback adds them to a list, and each is posted,
 * in order, on the app's event bus once the view has been laid out.
 */
object ViewAnimator {

    fun start(view: View, callback: (MutableList<Any>) -> Unit) {
        val events = ArrayList<Any>()
        callback(events)
        view.post {
            events.forEach { EventBus.getDefault().post(it) }
        }
    }
}
