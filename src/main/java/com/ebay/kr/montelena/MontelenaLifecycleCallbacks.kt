/*
 * Watches activity and fragment lifecycles to tag page exposures and keeps per-view tracking state
 * in view tags. An instance registered on the Application attaches itself recursively to each
 * FragmentActivity's fragment manager when the activity is created, and detaches when it is
 * destroyed. Activity starts tag an exposure through TrackerFactory. Fragment pause and resume run
 * an edge-triggered visibility check, and fragment start and stop add and remove a layout change
 * listener. Classes marked TrackingExempt are skipped, and most callbacks report exceptions
 * through MontelenaSdk instead of throwing.
 */
package com.ebay.kr.montelena

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ebay.kr.auction.search.v3.cell.NudgingPopupLayoutListener
import com.ebay.kr.montelena.MontelenaConstants.ViewTags
import tracker.TrackingExempt

internal class MontelenaLifecycleCallbacks : FragmentManager.FragmentLifecycleCallbacks(),
    Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Tags an exposure only when isMenuVisible goes from false to true, so the values false,
         * true, true give one exposure; fragments that are not an ImpressionGate count as
         * trackable. The last value is stored even when tracking is blocked, so a gated fragment
         * fires only on a later false-to-true change.
         */
        @SuppressLint("RestrictedApi")
        @JvmStatic
        fun trackFragmentVisibility(fragment: Fragment) {
            fragment.view?.apply {
                val lastVisibility = getTag(ViewTags.FRAGMENT_TAG_LAST_VISIBILITY) == true
                val currentVisibility = fragment.isMenuVisible
                val allowsImpressionTracking =
                    (fragment as? ImpressionGate)?.isTrackable ?: true

                if (currentVisibility && !lastVisibility && allowsImpressionTracking) {
                    TrackerFactory.getTrackerForFragment(fragment).tagExposure()
                }

                setTag(ViewTags.FRAGMENT_TAG_LAST_VISIBILITY, currentVisibility)
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        (activity as? FragmentActivity)?.apply {
            // Passing true also delivers callbacks for child fragments nested at any depth.
            supportFragmentManager.registerFragmentLifecycleCallbacks(
                this@MontelenaLifecycleCallbacks,
                true
            )
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        (activity as? FragmentActivity)?.apply {
            supportFragmentManager.apply {
                // Removes this instance so the destroyed activity's manager stops holding and
                // calling it.
                unregisterFragmentLifecycleCallbacks(
                    this@MontelenaLifecycleCallbacks
                )
            }
        }
    }

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityStarted(activity: Activity) {
        try {
            if (activity is TrackingExempt) return

            (activity as? AppCompatActivity)?.let {
                // The lifecycle is stored on the decor view before the exposure is tagged, and
                // onActivityStopped clears it again.
                it.window?.decorView?.setTag(
                    ViewTags.VIEW_TAG_LIFECYCLE,
                    it.lifecycle
                )
            }

            TrackerFactory.getTrackerForActivity(activity).tagExposure()

        } catch (e: Exception) {
            // Failures are wrapped with the callback name and handed to the listener, so lifecycle
            // dispatch continues.
            MontelenaSdk.reportException(MontelenaException("MontelenaLifecycleCallbacks.onActivityStarted", e))
        }
    }

    override fun onActivityStopped(activity: Activity) {
        try {
            if (activity is TrackingExempt) return

            (activity as? AppCompatActivity)?.window?.decorView?.setTag(ViewTags.VIEW_TAG_LIFECYCLE, null)

        } catch (e: Exception) {
            MontelenaSdk.reportException(MontelenaException("MontelenaLifecycleCallbacks.onActivityStopped", e))
        }
    }

    override fun onFragmentDestroyed(fragmentManager: FragmentManager, fragment: Fragment) {
        try {
            if (fragment is TrackingExempt) return
            // Resets the last visibility flag written by trackFragmentVisibility.
            fragment.view?.setTag(ViewTags.FRAGMENT_TAG_LAST_VISIBILITY, null)
        } catch (e: Exception) {
            MontelenaSdk.reportException(MontelenaException("MontelenaPageViewDetector.onFragmentDestroyed", e))
        }
    }

    override fun onFragmentPaused(fragmentManager: FragmentManager, fragment: Fragment) {
        super.onFragmentPaused(fragmentManager, fragment)
        if (fragment is TrackingExempt) return
        trackFragmentVisibility(fragment)
    }

    override fun onFragmentResumed(fragmentManager: FragmentManager, fragment: Fragment) {
        super.onFragmentResumed(fragmentManager, fragment)
        if (fragment is TrackingExempt) return
        trackFragmentVisibility(fragment)
    }

    override fun onFragmentStarted(fragmentManager: FragmentManager, fragment: Fragment) {
        try {
            if (fragment is TrackingExempt) return

            fragment.view?.apply {
                // The listener is kept in a view tag so onFragmentStopped can remove the same
                // instance.
                NudgingPopupLayoutListener(1, this@MontelenaLifecycleCallbacks, fragment).let {
                    addOnLayoutChangeListener(it)
                    setTag(ViewTags.FRAGMENT_TAG_LAYOUT_CHANGE_LISTENER, it)

                    // A fragment that was visible at its last check counts as exposed again when
                    // it restarts.
                    if (getTag(ViewTags.FRAGMENT_TAG_LAST_VISIBILITY) == true) {
                        TrackerFactory.getTrackerForFragment(fragment).tagExposure()
                    }

                    setTag(ViewTags.VIEW_TAG_LIFECYCLE, fragment.lifecycle)
                }
            }
        } catch (e: Exception) {
            MontelenaSdk.reportException(MontelenaException("MontelenaPageViewDetector.onFragmentStarted", e))
        }
    }

    override fun onFragmentStopped(fragmentManager: FragmentManager, fragment: Fragment) {
        try {
            if (fragment is TrackingExempt) return

            fragment.view?.apply {
                removeOnLayoutChangeListener(getTag(ViewTags.FRAGMENT_TAG_LAYOUT_CHANGE_LISTENER) as? View.OnLayoutChangeListener)
                setTag(ViewTags.FRAGMENT_TAG_LAYOUT_CHANGE_LISTENER, null)
                setTag(ViewTags.VIEW_TAG_LIFECYCLE, null)
            }
        } catch (e: Exception) {
            MontelenaSdk.reportException(MontelenaException("MontelenaPageViewDetector.onFragmentStopped", e))
        }
    }

    override fun onFragmentViewCreated(fragmentManager: FragmentManager, fragment: Fragment, v: View, savedInstanceState: Bundle?) {
        super.onFragmentViewCreated(fragmentManager, fragment, v, savedInstanceState)
        // Runs even for TrackingExempt fragments and uses the class name, such as
        // com.example.HomeFragment, as the page id.
        fragment.view?.setTag(ViewTags.VIEW_TAG_PAGE_ID, fragment.javaClass.name)
    }
}
