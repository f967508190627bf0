/*
 * Base list view holder that reports a click on a view to the tracking library using a
 * UtsTrackingData. bindTracking builds a ViewTracker for the view, names it with the area code,
 * and attaches origin and extra builders only when those values are non-empty. It then calls
 * trackClick.
 */
package com.ebay.kr.auction.ui.common.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.tracking2.UtsTrackingData
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.montelena.ViewTracker

/**
 * 트레킹 지원 기능 제공하는 ViewHolder
 */
abstract class TrackingViewHolder<T : DiffItem<*>, DB : ViewDataBinding> : BaseViewHolder<T> {
    open fun onViewCreated(view: View) {}

    /**
     *  [view] 를 서버 액션 로깅 처리 합니다.
     */
    fun bindTracking(tracking: UtsTrackingData?, view: View?) {
        tracking?.let {
            val aCode = tracking.areaCode
            // A null tracking or a null or empty area code skips everything, so no tracker is
            // created and no event is sent.
            if (aCode?.isNotEmpty() == true) {
                val tracker = ViewTracker(view)
                tracker.setUniqueNameBuilder(ACodeBuilder(aCode))
                if (tracking.origin.isNullOrEmpty().not()) {
                    tracker.setOriginBuilder(TrackingOriginBuilder(tracking))
                }

                if (tracking.extra.isNullOrEmpty().not()) {
                    tracker.setExtraBuilder(TrackingAltBuilder(tracking))
                }
                tracker.trackClick()
            }
        }
    }

    constructor(view: View) : super(view)
    constructor(parent: ViewGroup, viewType: Int) : super(parent, viewType)
}
