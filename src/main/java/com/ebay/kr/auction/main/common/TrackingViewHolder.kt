/*
 * Base list view holder that adds click tracking: bindTracking builds a ViewTracker named by the
 * area code, adds origin and extra builders only when those values are non-empty, then sends one
 * click.
 */
package com.ebay.kr.auction.main.common

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import app.tracking2.UtsTrackingData
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.montelena.ViewTracker

abstract class TrackingViewHolder<T : DiffItem<*>, DB: ViewDataBinding> : BaseViewHolder<T> {
    constructor(parent: ViewGroup, @LayoutRes layout: Int): super(parent, layout)
    constructor(itemView: View): super(itemView)

    /**
     * Empty by default; subclasses override it to work with a view.
     */
    open fun onBindView(view: View) {}

    fun bindTracking(tracking: UtsTrackingData?, v: View?) {
        // Returns early on null tracking or an empty area code, so the !! on the next line never
        // throws.
        if (tracking?.areaCode.isNullOrEmpty()) return
        val viewTracker = ViewTracker(v)
        viewTracker.setUniqueNameBuilder(AcodeBuilder(tracking?.areaCode!!))

        tracking.origin.let {
            if (!it.isNullOrEmpty()) {
                viewTracker.setOriginBuilder(TrackingOriginBuilder(tracking))
            }
        }

        tracking.extra.let {
            if (!it.isNullOrEmpty()) {
                viewTracker.setExtraBuilder(TrackingExtraBuilder(tracking))
            }
        }
        // Sent even when origin and extra were both skipped; only the area code is required.
        viewTracker.trackClick()
    }
}
