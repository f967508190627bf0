package com.ebay.kr.auction.zenbetor.ui.viewholders

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.ebay.kr.mage.arch.list.BaseViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.montelena.ViewTracker
import app.tracking2.UtsTrackingData

/**
 * Each subclass passes its own layout and binds itemView lazily, so the binding exists only after
 * the first bindItem.
 */
abstract class BaseActionViewHolder<T : DiffItem<*>, DB : ViewDataBinding> : BaseViewHolder<T> {
    abstract val binding: DB?

    constructor(view: View) : super(view)

    constructor(parent: ViewGroup, @LayoutRes layoutId: Int) : super(parent, layoutId)

    // Sends a click event only when the tracking data carries an area code
    fun bindActionButton(tracking: UtsTrackingData?, view: View?) {
        tracking?.areaCode?.let {
            ViewTracker(view).apply {
                // The area code becomes the event's unique name. Origin and extra data come from
                // the whole tracking object.
                setUniqueNameBuilder(TrackingCodeBuilder(it))
                setOriginBuilder(TrackingOriginBuilder(tracking))
                setExtraBuilder(TrackingBuilderData(tracking))
                // All builders must be set before this call, or the event goes out without them.
                trackClick()
            }
        }
    }
}
