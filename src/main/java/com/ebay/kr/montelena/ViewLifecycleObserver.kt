/*
 * Lifecycle observer that, on ON_START, decides whether a view has newly entered the screen and,
 * if so, records an impression on montelenaTracker. The last result is kept in the view's
 * last-visibility tag, and ON_STOP resets it to false, so every stop and start with the view on
 * screen yields a new impression.
 */
package com.ebay.kr.montelena

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ebay.kr.montelena.MontelenaConstants.ViewTags
import com.ebay.kr.montelena.util.MontelenaLog

internal class ViewLifecycleObserver(
    private val viewTracker: ViewTracker,
    private val view: View,
    private val montelenaTracker: ViewTracker
) : LifecycleObserver {
    /**
     * Runs in viewTracker's scope, which supplies uniqueNameBuilder for the timing log.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() = viewTracker.run {
        val start = System.currentTimeMillis()

        // An impression counts only when the view newly comes into the screen area
        val impression = if (!view.isShown) {
            view.setTag(ViewTags.VIEW_TAG_LAST_VISIBILITY, false)
            false
        } else {
            val currentVisibleRect = Rect()
            view.getGlobalVisibleRect(currentVisibleRect).let {
                val metrics = view.resources.displayMetrics
                val screenRect = Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
                val lastVisibility = (view.getTag(ViewTags.VIEW_TAG_LAST_VISIBILITY) == true)

                // intersect shrinks the rect to the overlap; a view at y 1900..2100 on a
                // 1920-pixel-high screen still overlaps and counts as visible.
                if (currentVisibleRect.intersect(screenRect)) {
                    view.setTag(ViewTags.VIEW_TAG_LAST_VISIBILITY, true)
                    !lastVisibility
                } else {
                    view.setTag(ViewTags.VIEW_TAG_LAST_VISIBILITY, false)
                    false
                }
            }
        }

        if (MontelenaLog.isLogOpen()) {
            System.currentTimeMillis().let {
                var executionTime = it - start

                // Only reported when logging is open and the check took over 2 ms.
                if (executionTime > 2) {
                    MontelenaLog.debug("Impression calculation for ${uniqueNameBuilder.build()} took longer than 2ms: took ${executionTime}ms")
                }
            }
        }

        if (impression) montelenaTracker.trackImpression()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() = view.setTag(ViewTags.VIEW_TAG_LAST_VISIBILITY, false)
}
