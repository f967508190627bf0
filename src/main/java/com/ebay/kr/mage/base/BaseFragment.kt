/*
 * Gives fragments a LifecycleManager that is created in onCreate and cleared in onDestroy.
 * Lifecycle callbacks are forwarded to it as event names such as "onStart" and "onPause".
 * AutoSaveHelper stores SaveField values in onSaveInstanceState and restores them in
 * onActivityCreated. Events before onCreate, or a null manager, are logged rather than thrown.
 */
package com.ebay.kr.mage.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ebay.kr.mage.base.annotation.AutoSaveHelper
import com.ebay.kr.mage.lifecycle.LifecycleManager
import log.AppLogger

/**
 * Subclasses cannot override onStart or onPause; those overriding onStop or onSaveInstanceState
 * call through, so lifecycle logging and auto-save still run.
 */
abstract class BaseFragment : Fragment() {
    var lifeCycleManager: LifecycleManager? = null
        private set

    fun logLifecycleEvent(event: String) {
        try {
            // The elvis operator turns a missing manager into an exception on purpose, so the
            // catch logs it as well as any NullPointerException raised by the listeners.
            lifeCycleManager?.invokeListeners(event) ?: throw NullPointerException("lifeCycleManager is null")
        } catch (e: NullPointerException) {
            AppLogger.logException(e)
        }
    }

    @Deprecated("Deprecated in Java")
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 자동으로 저장 된 값들을 복원한다.
        savedInstanceState?.also {
            // Restoring only happens when there is saved state, so on a fresh start the fields
            // keep their initial values.
            AutoSaveHelper.restoreState(this, it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifeCycleManager = LifecycleManager()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The event is logged before clear, so listeners still receive onDestroy before they are
        // removed.
        logLifecycleEvent("onDestroy")
        lifeCycleManager?.clear()
    }

    final override fun onPause() {
        super.onPause()
        logLifecycleEvent("onPause")
    }

    override fun onResume() {
        super.onResume()
        logLifecycleEvent("onResume")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        AutoSaveHelper.saveState(this, outState)
    }

    final override fun onStart() {
        super.onStart()
        logLifecycleEvent("onStart")
    }

    override fun onStop() {
        super.onStop()
        logLifecycleEvent("onStop")
    }
}
