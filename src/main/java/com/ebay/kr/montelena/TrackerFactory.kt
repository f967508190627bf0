/*
 * Builds a Tracker for an activity or fragment, named by its class name. It writes that name into
 * the root view's page id tag and passes DataMapProvider parameters along. When no view exists or
 * construction fails, it returns an EmptyTracker carrying only the name.
 */
package com.ebay.kr.montelena

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.JvmStatic
import com.ebay.kr.montelena.MontelenaConstants.ViewTags
import tracker.EmptyTracker
import tracker.Tracker
import tracker.ViewTracker

internal object TrackerFactory {
    @JvmStatic
    val clientValues: ConcurrentHashMap<String, Any> = ConcurrentHashMap()

    @JvmStatic
    fun createTracker(view: View?, clientValue: String): Tracker {
        return try {
            ViewTracker(view).apply {
                setUniqueName(clientValue)
            }
        } catch (th: Exception) {
            EmptyTracker(clientValue)
        }
    }

    @JvmStatic
    fun getTrackerForActivity(activity: Activity): Tracker {
        val clientValue = activity.javaClass.name

        // Without a window or decor view the method returns early, so no page id tag and no params
        // are set.
        val tracker = activity.window?.decorView?.let {
            it.setTag(ViewTags.VIEW_TAG_PAGE_ID, clientValue)
            createTracker(it, clientValue)
        } ?: return EmptyTracker(clientValue)

        if (activity is DataMapProvider) {
            tracker.apply {
                setParams(activity.params)
            }
        }

        return tracker
    }

    @JvmStatic
    fun getTrackerForFragment(fragment: Fragment): Tracker {
        val clientValue = fragment.javaClass.name

        // Before the view exists or after it is destroyed, this yields an EmptyTracker.
        val tracker = fragment.view?.let {
            it.setTag(ViewTags.VIEW_TAG_PAGE_ID, clientValue)
            createTracker(it, clientValue)
        } ?: return EmptyTracker(clientValue)

        if (fragment is DataMapProvider) {
            tracker.apply {
                setParams(fragment.params)
            }
        }

        return tracker
    }
}
