package com.ebay.kr.auction.smiledelivery.option.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A spinner over the screen while an add-to-cart request runs; the callers find it again by
 * [TAG] to dismiss it.
 */
class LoadingProgressBarFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { addView(ProgressBar(inflater.context)) }

    companion object {
        const val TAG = "LOADING_PROGRESS_BAR_FRAGMENT_TAG"

        @JvmStatic
        fun show(fragmentManager: FragmentManager?) {
            fragmentManager ?: return
            hide(fragmentManager)
            fragmentManager.beginTransaction().add(LoadingProgressBarFragment(), TAG).commitAllowingStateLoss()
        }

        @JvmStatic
        fun hide(fragmentManager: FragmentManager?) {
            (fragmentManager?.findFragmentByTag(TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        }
    }
}
