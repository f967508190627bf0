package com.ebay.kr.montelena

import android.view.View

/**
 * Builds a ViewTracker for this view and binds it, so each click runs the listener set in
 * [buildTracker] and then sends the click event.
 */
fun View.tracked(buildTracker: ViewTracker.() -> Unit): ViewTracker =
    ViewTracker(this).apply(buildTracker).also { it.bindListeners() }

/** The listener that runs before the tracked click is sent. */
fun ViewTracker.setOnClickListener(listener: View.OnClickListener) = setClickListener(listener)
