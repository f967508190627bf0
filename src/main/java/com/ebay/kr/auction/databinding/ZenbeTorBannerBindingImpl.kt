/*
 * Binds a trend-pick cell, which shows an image, a title and the company's logo and name, and
 * routes clicks on two views to a VipBannerViewHolder. setData sets bit 2, setHolder sets bit 1
 * and invalidateAll sets bit 4. executeBindings writes images and text only for bit 2 or 4, and
 * attaches the click listeners only for bit 4. The holder and data are not used while binding.
 * They are read when a click arrives in onSourceClick, which branches on the source id of the
 * ViewClickListener that fired, so both setters must run before a click is handled.
 */
package com.ebay.kr.auction.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ebay.kr.auction.R
import com.ebay.kr.auction.generated.callback.ViewClickListener
import com.ebay.kr.auction.zenbetor.ui.viewholders.VipBannerViewHolder
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.mage.common.binding.BindingAdapters
import app.display.viewdata.ViewData

/**
 * The superclass gets indices 1, 3, 6 and 2, where index 6 is cl_info from sViewsWithIds. Indices
 * 0, 4 and 5 are kept here as mboundView fields.
 */
class ZenbeTorBannerBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : CompanyCardBinding(
    bindingComponent,
    root,
    bindings[1] as AppCompatImageView,
    bindings[3] as AppCompatImageView,
    bindings[6] as LinearLayout,
    bindings[2] as AppCompatTextView
), ViewClickListener.ClickCallback {

    /**
     * Every bit is set at first; invalidateAll in init then resets the flags to 4.
     */
    private var mDirtyFlags: Long = -1L
    private val mboundView0: ConstraintLayout = bindings[0] as ConstraintLayout
    private val mboundView4: AppCompatTextView = bindings[4] as AppCompatTextView
    private val mboundView5: View = bindings[5] as View
    /**
     * Both listeners are created once in init and reattached on every pass that has bit 4.
     */
    private val mCallback38: View.OnClickListener
    private val mCallback37: View.OnClickListener

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 7, sIncludes,
            sViewsWithIds
        )
    )

    init {
        this.ivImage.tag = null
        this.ivLogo.tag = null
        this.mboundView0.tag = null
        this.mboundView4.tag = null
        this.mboundView5.tag = null
        this.tvTitle.tag = null
        setRootTag(root)
        // Ids 2 and 1 come back as sourceId in onSourceClick. Id 1 is attached to the root view
        // and id 2 to mboundView5.
        this.mCallback38 = ViewClickListener(this, 2)
        this.mCallback37 = ViewClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Id 1 opens VipActivity for the item through the holder's item view context and passes the
     * item's tracking to bindActionButton. Id 2 hands the click and the current data, which may be
     * null, to openCompany. Any other id, or a null holder, does nothing.
     */
    override fun onSourceClick(sourceId: Int, clickSource: View) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val localVarHolder = mHolder
                val localVarData = mData
                if (localVarHolder != null) {
                    localVarHolder.openCompany(clickSource, localVarData)
                }
            }
        } else {
            val localVarHolder2 = mHolder
            val localVarData2 = mData
            if (localVarHolder2 != null) {
                // When a holder is set, data must be set too, because itemNo is read through a
                // non-null assertion.
                VipActivity.open(localVarHolder2.itemView.context, localVarData2!!.itemNo)
                localVarHolder2.bindActionButton(localVarData2.tracking, clickSource)
            }
        }
    }

    /**
     * Bit 2 triggers the image and text writes but not the listener attachment.
     */
    override fun setData(data: ViewData.TrendPickViewData.TrendPickCellData?) {
        this.mData = data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    /**
     * Marks bit 1, which no check in executeBindings tests, so a holder change alone writes
     * nothing to the views; the new holder is used from the next click on.
     */
    override fun setHolder(holder: VipBannerViewHolder?) {
        this.mHolder = holder
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(39)
        super.requestRebind()
    }

    public override fun executeBindings() {
        val flags: Long
        synchronized(this) {
            flags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val data = this.mData
        var logoString: String? = null
        val imageString: String?
        val titleString: String?
        val nameString: String?
        if ((flags and 6L) != 0L) {
            imageString = data?.image
            val company = data?.company
            titleString = data?.text
            // With no company, the logo and name both stay null and those views are cleared.
            if (company != null) {
                logoString = company.logo
                nameString = company.name
            } else {
                nameString = null
            }
        } else {
            imageString = null
            titleString = null
            nameString = null
        }
        // Every image and text view is written, including with nulls when data or company is
        // missing; setText with null leaves a text view empty.
        if ((flags and 6L) != 0L) {
            BindingAdapters.setSrcImage(
                this.ivImage,
                imageString,
                false,
                0,
                null,
                false,
                false,
                null,
                false,
                false,
                0,
                null
            )
            BindingAdapters.setSrcImage(
                this.ivLogo,
                logoString,
                false,
                0,
                null,
                false,
                false,
                null,
                false,
                false,
                0,
                null
            )
            TextViewBindingAdapter.setText(this.mboundView4, nameString)
            TextViewBindingAdapter.setText(this.tvTitle, titleString)
        }
        // click listeners are attached only on the full (initial) binding pass
        if ((flags and 4L) != 0L) {
            this.mboundView0.setOnClickListener(this.mCallback37)
            this.mboundView5.setOnClickListener(this.mCallback38)
        }
    }

    /**
     * True from any setter or invalidateAll until executeBindings takes the flags.
     */
    override fun hasPendingBindings(): Boolean =
        synchronized(this) { this.mDirtyFlags != 0L }

    /**
     * Replaces pending bits with 4, which both checks in executeBindings include, so a full pass
     * rewrites the views and reattaches the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L
        }
        super.requestRebind()
    }

    /**
     * Id 39 is cast to the holder and id 24 to the cell data, and a value of another type throws.
     * Unknown ids return false without storing anything.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            39 -> this.setHolder(variable as VipBannerViewHolder?)
            24 -> this.setData(variable as ViewData.TrendPickViewData.TrendPickCellData?)
            else -> return false
        }
        return true
    }

    /**
     * No observable fields are tracked, so this never asks for a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Only cl_info is registered by id; it becomes index 6, the LinearLayout passed to the
         * superclass.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.cl_info, 6)
        }
    }
}
