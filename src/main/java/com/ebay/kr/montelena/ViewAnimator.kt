package com.ebay.kr.montelena

import android.view.View
import com.ebay.kr.montelena.util.MontelenaLog

/**
 * Tracking SDK stand-in for a view's animated action: the callback fills the list of events the
 * action raises; the stand-in logs them and sends nothing.
 */
object ViewAnimator {

    fun start(view: View, callback: (MutableList<Any>) -> Unit) {
        val events = ArrayList<Any>()
        callback(events)
        events.forEach { MontelenaLog.debug("${view.javaClass.simpleName}: ${it.javaClass.simpleName}") }
    }
}
