/*
 * Keeps a static reference to the running Application and owns a single Volley request queue.
 * onCreate sets the reference, initializes AppEnvironment and creates the queue. onTerminate
 * clears the reference. getInstance and instance therefore work only between those two callbacks.
 */
package com.ebay.kr.mage.base

import android.app.Application
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.ebay.kr.mage.common.AppEnvironment
import kotlin.jvm.JvmStatic
import mage.action.UrlExecutorFactory

open class BaseApplication : Application() {
    companion object {
        private var urlExecutorFactory: UrlExecutorFactory? = null

        private var current: BaseApplication? = null

        @JvmStatic
        fun getInstance(): BaseApplication {
            // Calls made before onCreate or after onTerminate throw instead of returning null.
            return current ?: throw NullPointerException("Application is not running.")
        }

        /** The same running application, for callers that read it as a property. */
        @get:JvmName("instanceValue")
        val instance: BaseApplication get() = getInstance()
    }

    private var mQueue: RequestQueue? = null
    /**
     * The queue is normally created in onCreate already, so the lazy creation here only runs if it
     * is asked for earlier.
     */
    fun getRequestQueue(): RequestQueue? {
        if (mQueue == null)
            mQueue = Volley.newRequestQueue(this)

        return mQueue
    }

    override fun onCreate() {
        super.onCreate()

        current = this

        AppEnvironment.init(this)
        // This clears the factory on every application start, so no executor factory from an
        // earlier instance is kept.
        urlExecutorFactory = null

        mQueue = Volley.newRequestQueue(this)
    }

    final override fun onTerminate() {
        super.onTerminate()
        current = null
    }

}
