/*
 * Global entry point: init registers lifecycle tracking, and the report methods forward to one
 * optional listener, doing nothing while none is set.
 */
package com.ebay.kr.montelena

import android.app.Application
import app.tracking2.RequestParams
import com.ebay.kr.montelena.util.MontelenaLog

object MontelenaSdk {

    /**
     * A javascript: URL that calls montelenaPageViewForApp on the page's Montelena object.
     */
    const val MONTELENA_ON_APP_RESTART_FUNC =
        "javascript:window['Montelena'].montelenaPageViewForApp()"

    private var montelenaListener: MontelenaListener? = null

    @JvmStatic
    fun reportException(e: MontelenaException) {
        montelenaListener?.onException(e)
    }

    @JvmStatic
    fun reportEventWithMessage(event: RequestParams, message: String?) {
        montelenaListener?.onEventError(event, message)
    }

    @JvmStatic
    fun reportEvent(event: RequestParams) {
        montelenaListener?.onEvent(event)
    }

    @JvmStatic
    fun reportMessage(message: String) {
        montelenaListener?.onMessage(message)
    }

    /**
     * Each call registers another callbacks instance, so calling it twice doubles every tracked
     * event; it returns itself for chaining with setListener.
     */
    fun init(application: Application, logOpen: Boolean = false): MontelenaSdk {
        MontelenaLog.setLogOpen(logOpen)
        application.registerActivityLifecycleCallbacks(MontelenaLifecycleCallbacks())
        return this
    }

    fun setListener(listener: MontelenaListener?) {
        montelenaListener = listener
    }

}
