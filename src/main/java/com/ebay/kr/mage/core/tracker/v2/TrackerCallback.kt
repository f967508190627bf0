/*
 * Lets a caller react when tracking starts and when it stops.
 */
package com.ebay.kr.mage.core.tracker.v2

interface TrackerCallback {

    fun onStart()

    fun onStop()
}
