/*
 * Binds one product cell to the views of its layout. setData and setAdapter record dirty bits and
 * request a rebind. executeBindings reads and clears those bits under a lock, then pushes the
 * image, logo, name, price, title and VOD visibility from BestPickCellData into the views. Clicks
 * on the root and on the LinearLayout go through ViewClickListener to onSourceClick. That method
 * opens either the item detail or the company URL, then sends a click event when an area code is
 * present.
 */
package com.ebay.kr.auction.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.display.viewdata.ViewData.BestPickViewData.BestPickCellData
import app.display.viewdata.ViewData.CompanyViewData.CompanyCellData
import com.ebay.kr.auction.common.AuctionBindingAdapters
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.generated.callback.ViewClickListener
import com.ebay.kr.auction.zenbetor.ui.adapter.ACodeStringBuilder
import com.ebay.kr.auction.zenbetor.ui.adapter.ACodeValueBuilder
import com.ebay.kr.auction.zenbetor.ui.adapter.CompanyCodeBuilder
import com.ebay.kr.auction.zenbetor.ui.adapter.CompanyOriginBuilder
import com.ebay.kr.auction.zenbetor.ui.adapter.DataCodeBuilder
import com.ebay.kr.auction.zenbetor.ui.adapter.DataOriginBuilder
import com.ebay.kr.auction.zenbetor.ui.adapter.PromoPagerAdapter
import com.ebay.kr.auction.vip.original.VipActivity
import com.ebay.kr.mage.common.binding.BindingAdapters
import com.ebay.kr.montelena.ViewTracker
import app.tracking2.UtsTrackingData as TrackingArea

// The views are mapped once and handed to the superclass constructor
open class ZenbeTorItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) :
    ProductItemBinding3(
        bindingComponent,
        root,
        bindings[1] as AppCompatImageView,
        bindings[7] as AppCompatImageView,
        bindings[8] as AppCompatTextView,
        bindings[5] as AppCompatTextView,
        bindings[4] as AppCompatTextView
    ), ViewClickListener.ClickCallback {

    /**
     * mapBindings collects the 9 layout views into the array whose indices are used by the casts
     * above and in init.
     */
    constructor(@NonNull root: View, @Nullable bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds)
    )

    // 1: data, 2: adapter, 4: full rebind
    private var mDirtyFlags: Long = -1

    /**
     * These views have no inherited field; they are kept here so executeBindings can set their
     * visibility and click listeners.
     */
    @NonNull
    private val mboundView0: ConstraintLayout

    @NonNull
    private val mboundView2: View

    @NonNull
    private val mboundView3: AppCompatImageView

    @NonNull
    private val mboundView6: LinearLayout

    /**
     * Both listeners are created in init, with source ids 2 and 1, and both dispatch to
     * onSourceClick.
     */
    @Nullable
    private val mCallback35: View.OnClickListener?

    @Nullable
    private val mCallback34: View.OnClickListener?
    final override fun invalidateAll() {
        synchronized(this) {
            // Value 4 matches both mask 5 (data) and mask 4 (listeners) in executeBindings, so
            // everything is bound again.
            mDirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Stays true from any setter call until the next executeBindings clears the flags.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    final override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        var variableSet = true
        // These ids are the same ones the setters pass to notifyPropertyChanged; any other id
        // returns false to report it was not handled.
        if (24 == variableId) {
            setData(variable as BestPickCellData?)
        } else if (1 == variableId) {
            setAdapter(variable as PromoPagerAdapter?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    final override fun setData(@Nullable Data: BestPickCellData?) {
        this.mData = Data
        synchronized(this) {
            // OR keeps bits set by earlier calls until executeBindings clears them.
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    final override fun setAdapter(@Nullable Adapter: PromoPagerAdapter?) {
        this.mAdapter = Adapter
        synchronized(this) {
            // executeBindings tests only masks 5 and 4, so the adapter is read at click time, not
            // while binding.
            mDirtyFlags = mDirtyFlags or 2
        }
        notifyPropertyChanged(1)
        super.requestRebind()
    }

    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // No observable fields are registered, so field changes never cause a rebind.
        return false
    }

    final override fun executeBindings() {
        var dirtyFlags: Long
        // The flags are read and cleared together, so a setter that runs during binding leaves its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var price: String? = null
        var image: String? = null
        val mdata = mData
        var bestPickVOD = View.VISIBLE
        var cName: String? = null
        var cImg: String? = null
        var company: CompanyCellData? = null
        var cTitle: String? = null
        // Mask 5 covers the data bit 1 and the full-rebind bit 4.
        if (dirtyFlags and 5L != 0L) {
            val isvod: Boolean
            // With null data every string stays null and isvod is false, so the texts and images
            // get null and the VOD views are hidden.
            if (mdata != null) {
                isvod = mdata.isVod
                price = mdata.price
                image = mdata.image
                company = mdata.company
                cTitle = mdata.text1
            } else {
                isvod = false
            }
            if (dirtyFlags and 5L != 0L) {
                dirtyFlags = if (isvod) dirtyFlags or 16 else dirtyFlags or 8
            }
            // For example, isVod true shows both VOD views, while false sets both to GONE.
            bestPickVOD = if (isvod) View.VISIBLE else View.GONE
            if (company != null) {
                cImg = company.logo
                cName = company.name
            }
        }
        if (dirtyFlags and 5L != 0L) {
            BindingAdapters.setSrcImage(ivImage, image, false, 0, null, false, false, null, false, false, 0, null)
            BindingAdapters.setSrcImage(ivLogo, cImg, false, 0, null, false, false, null, false, false, 0, null)
            mboundView2.setVisibility(bestPickVOD)
            mboundView3.setVisibility(bestPickVOD)
            TextViewBindingAdapter.setText(tvName, cName)
            AuctionBindingAdapters.setPriceText(tvPrice, price, 15.0f, null)
            TextViewBindingAdapter.setText(tvTitle, cTitle)
        }
        if (dirtyFlags and 4L != 0L) {
            // Listeners are attached only on a full rebind because the callback objects never
            // change after init.
            mboundView0.setOnClickListener(mCallback34)
            mboundView6.setOnClickListener(mCallback35)
        }
    }

    final override fun onSourceClick(sourceId: Int, view: View) {
        val _adapter: PromoPagerAdapter?
        val data: BestPickCellData?
        val _tracking: TrackingArea?
        val _aCode: String?
        val tracker: ViewTracker
        val company: CompanyCellData
        val tracker1: ViewTracker
        // Source 1 comes from the root view and source 2 from the LinearLayout, matching the ids
        // given in init.
        when (sourceId) {
            2 -> {
                _adapter = mAdapter
                data = mData
                // Nothing happens until an adapter is set; then company.compUrl is opened through
                // the executor, and a click is tracked only if the company has tracking data with
                // an area code.
                if (_adapter != null) {
                    if (data == null) return
                    company = data.company
                    ExecutorFactory.create(view.getContext(), company.compUrl).execute(view.getContext())
                    _tracking = company.tracking
                    if (_tracking != null) {
                        _aCode = _tracking.areaCode
                        if (_aCode != null) {
                            tracker1 = ViewTracker(view)
                            tracker1.setUniqueNameBuilder(ACodeValueBuilder(_aCode))
                            tracker1.setOriginBuilder(CompanyOriginBuilder(company))
                            tracker1.setExtraBuilder(CompanyCodeBuilder(company))
                            tracker1.trackClick()
                        }
                    }
                }
            }
            1 -> {
                _adapter = mAdapter
                data = mData
                // With an adapter set, this opens the item detail for itemNo and then tracks the
                // click only when tracking data and an area code are present.
                if (_adapter != null) {
                    VipActivity.Companion.open(view.getContext(), data!!.itemNo)
                    val _tracking1 = data.tracking
                    if (_tracking1 != null) {
                        val _aCode1 = _tracking1.areaCode
                        if (_aCode1 != null) {
                            tracker = ViewTracker(view)
                            tracker.setUniqueNameBuilder(ACodeStringBuilder(_aCode1))
                            tracker.setOriginBuilder(DataOriginBuilder(data))
                            tracker.setExtraBuilder(DataCodeBuilder(data))
                            tracker.trackClick()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Both are null, so mapBindings receives no included layouts and no extra id map.
         */
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @Nullable
        private val sViewsWithIds: SparseIntArray? = null
    }

    init {
        // Tags are cleared once the views are mapped, and setRootTag links the root view to this
        // binding.
        ivImage.setTag(null)
        ivLogo.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        mboundView2 = bindings[2] as View
        mboundView2.setTag(null)
        mboundView3 = bindings[3] as AppCompatImageView
        mboundView3.setTag(null)
        mboundView6 = bindings[6] as LinearLayout
        mboundView6.setTag(null)
        tvName.setTag(null)
        tvPrice.setTag(null)
        tvTitle.setTag(null)
        setRootTag(root)
        // The ids 2 and 1 must match the branches of the when in onSourceClick.
        mCallback35 = ViewClickListener(this, 2)
        mCallback34 = ViewClickListener(this, 1)
        // Schedules the first full binding pass.
        invalidateAll()
    }
}
