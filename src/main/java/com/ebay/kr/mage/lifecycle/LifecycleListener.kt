/*
 * Callbacks for resume, pause, start, stop and destroy, each taking no arguments.
 */
package com.ebay.kr.mage.lifecycle

interface LifecycleListener {
    fun onResume()
    fun onPause()
    fun onStart()
    fun onStop()
    fun onDestroy()
}
