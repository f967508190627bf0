package com.ebay.kr.montelena

import android.view.View
import android.widget.CompoundButton

/**
 * The builders and listeners a [viewTracker] block sets on its [ViewTracker]. Each one set is
 * handed to the tracker at once; one left unset stays unset on the tracker.
 */
class ViewTrackerScope internal constructor(private val tracker: ViewTracker) {
    var uniqueName: UniqueNameBuilder? = null
        set(value) {
            field = value
            value?.let { tracker.setUniqueNameBuilder(it) }
        }

    var origin: AnyBuilder? = null
        set(value) {
            field = value
            value?.let { tracker.setOriginBuilder(it) }
        }

    var clickListener: View.OnClickListener? = null
        set(value) {
            field = value
            value?.let { tracker.setClickListener(it) }
        }

    var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null
        set(value) {
            field = value
            value?.let { tracker.setCheckedChangeListener(it) }
        }
}

/**
 * Builds a [ViewTracker] for this view and binds its listeners, so a click (or a check change of
 * a CompoundButton) runs the listener set in [block] and then sends the click event.
 */
fun View.viewTracker(block: ViewTrackerScope.() -> Unit): ViewTracker =
    ViewTracker(this).also { tracker ->
        ViewTrackerScope(tracker).block()
        tracker.bindListeners()
    }
