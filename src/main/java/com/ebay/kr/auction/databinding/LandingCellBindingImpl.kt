/*
 * Binds a DescriptionFilterBlock onto a switch, a toggle icon, a landing icon and a landing text,
 * and turns taps on these views into events for the module's viewModel. Setters store a value, set
 * a dirty bit and request a rebind. executeBindings then takes and clears the bits under a lock,
 * copies the data fields into the views, and attaches the click listeners when bit 4 is set. Taps
 * come back through onSourceClick, which reads the module only at tap time.
 */
package com.ebay.kr.auction.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ebay.kr.auction.R
import com.ebay.kr.auction.generated.callback.ViewClickListener
import com.ebay.kr.auction.search.v3.cell.DataBoundCell
import com.ebay.kr.auction.search.v3.data.DescriptionFilterBlock
import com.ebay.kr.auction.search.v3.data.SearchEvent
import com.ebay.kr.auction.search.v3.data.SwitchElement
import com.ebay.kr.auction.search.v3.data.UxElement
import com.ebay.kr.mage.common.binding.BindingAdapters

/**
 * Slots in bindings are 0 root ConstraintLayout, 1 switch, 2 toggle icon, 3 landing text, 4
 * landing icon and 5 top_space; each cast throws if its slot holds another type or null.
 */
class LandingCellBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : SearchToggleBinding(
    bindingComponent,
    root,
    bindings[4] as AppCompatImageView,
    bindings[2] as AppCompatImageView,
    bindings[1] as SwitchCompat,
    bindings[3] as AppCompatTextView,
    bindings[5] as View
), ViewClickListener.ClickCallback {

    // Dirty bits: 1 = module, 2 = data, 4 = click listeners
    private var mDirtyFlags: Long = -1L
    private val mboundView0: ConstraintLayout
    /**
     * Each listener carries the id that onSourceClick switches on: mCallback26 is 1 for the
     * switch, mCallback27 is 2 for the text and mCallback28 is 3 for the landing icon.
     */
    private val mCallback27: View.OnClickListener
    private val mCallback28: View.OnClickListener
    private val mCallback26: View.OnClickListener

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds)
    )

    /**
     * invalidateAll runs after the callbacks exist because the pass it requests attaches them. It
     * replaces the initial -1 with 4, which alone lets the first pass bind both data and
     * listeners.
     */
    init {
        ivLandingIcon.tag = null
        ivToggleIcon.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        sToggleSwitch.tag = null
        tvLandingText.tag = null
        setRootTag(root)
        mCallback27 = ViewClickListener(this, 2)
        mCallback28 = ViewClickListener(this, 3)
        mCallback26 = ViewClickListener(this, 1)
        invalidateAll()
    }

    // 1 = toggle switch, 2 = landing text, 3 = landing icon
    override fun onSourceClick(i: Int, view: View) {
        when (i) {
            1 -> {
                // Needs only a module with a viewModel. The toggle is posted as RefreshApi even
                // when data or its filter is null, and in that case null is sent.
                mModule?.let { module ->
                    module.viewModel?.let {
                        val eventType = SearchEvent.EventType.RefreshApi
                        val toggle: UxElement? = module.data?.filter?.toggle
                        it.postUxEvent(eventType, toggle)
                    }
                }
            }
            2 -> {
                // Case 3 takes the same path. The description element is posted as OpenLink, and
                // nothing is posted when the module, data or viewModel is missing.
                mModule?.let { module ->
                    module.data?.let { data ->
                        module.viewModel?.postUxEvent(SearchEvent.EventType.OpenLink, data.description)
                    }
                }
            }
            3 -> {
                mModule?.let { module ->
                    module.data?.let { data ->
                        module.viewModel?.postUxEvent(SearchEvent.EventType.OpenLink, data.description)
                    }
                }
            }
        }
    }

    override fun setData(data: DescriptionFilterBlock?) {
        this.mData = data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    override fun setModule(module: DataBoundCell?) {
        // executeBindings never tests bit 1, so a new module changes no view; it matters only when
        // onSourceClick reads mModule.
        this.mModule = module
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(63)
        super.requestRebind()
    }

    override fun executeBindings() {
        var flag: Long
        var descriptionText: UxElement? = null
        var toggle: UxElement? = null
        var filterVal: Boolean = false
        var toggleImageUrl: String? = null
        var toggleAltText: String? = null
        var landingAltText: String? = null
        var landingText: String? = null

        // Flags are read and reset together under the lock, so a setter that runs during this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            flag = mDirtyFlags
            mDirtyFlags = 0L
        }
        val data = mData
        var filter: SwitchElement? = null
        // Mask 6 covers data (2) and listeners (4). Example: init leaves 4 and setData makes 6, so
        // both blocks run; a later setData alone gives 2, so only this block runs.
        if ((flag and 6L) != 0L) {
            // Missing data, filter, description or toggle keep the defaults, so the switch is set
            // unchecked and the text, image URL and descriptions are passed as null.
            data?.let {
                filter = it.filter
                descriptionText = it.description
            }
            filter?.let {
                filterVal = it.isSelected
                toggle = it.toggle
            }
            descriptionText?.let {
                landingAltText = it.altText
                landingText = it.text
            }
            toggle?.let {
                toggleImageUrl = it.imageUrl
                toggleAltText = it.altText
            }
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                ivLandingIcon.contentDescription = landingAltText
                sToggleSwitch.contentDescription = toggleAltText
            }
            BindingAdapters.setSrcImage(ivToggleIcon, toggleImageUrl, false, 0, null, false, false, null, false, false, 0, null)
            CompoundButtonBindingAdapter.setChecked(sToggleSwitch, filterVal)
            TextViewBindingAdapter.setText(tvLandingText, landingText)
        }
        if ((flag and 4L) != 0L) {
            ivLandingIcon.setOnClickListener(mCallback28)
            sToggleSwitch.setOnClickListener(mCallback26)
            tvLandingText.setOnClickListener(mCallback27)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Assigns 4 instead of OR-ing, which drops pending bits 1 and 2; 4 still passes the mask-6
     * test, so the data is rebound as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * 63 goes to setModule and 24 to setData, the same ids those setters notify; any other id
     * returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            63 -> {
                setModule(value as DataBoundCell?)
            }
            24 -> {
                setData(value as DescriptionFilterBlock?)
            }
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, observedObj: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * top_space gets slot 5, so mapBindings collects it for the constructor's last view
         * argument.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.top_space, 5)
        }
    }
}
