/*
 * Binds a promotion view data object and an expandable banner view holder to a banner item made of
 * background, text and button images plus a title and a subtitle. Dirty bits are 0x1 for a change
 * inside the data's btnAlpha LiveData, 0x2 for the holder, 0x4 for the data and 0x8 for
 * invalidateAll. executeBindings refreshes the button alpha on 0xd and the images and texts on
 * 0xc, and it attaches the two click callbacks only on 0x8. A holder change alone updates no view,
 * because the holder is read only when a click arrives. Clicks on the image and on the button
 * reach onSourceClick through ViewClickListener with source ids 1 and 2.
 */
package com.ebay.kr.auction.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.generated.callback.ViewClickListener
import com.ebay.kr.auction.zenbetor.ui.viewholders.ExpandableBannerViewHolder
import com.ebay.kr.mage.common.binding.BindingAdapters
import app.display.viewdata.ViewData.PromotionBigViewData

/**
 * Slots 1 through 6 go to the base class; slot 6 is the Space found by id, and slot 0 is the root.
 */
open class ZenbeTorItemBinding5 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ExpandableItemBinding2(
    bindingComponent, root, bindings[5] as AppCompatImageButton?, bindings[1] as AppCompatImageView?, bindings[2] as AppCompatImageView?, bindings[6] as Space?, bindings[4] as AppCompatTextView?, bindings[3] as AppCompatTextView?
), ViewClickListener.ClickCallback {
    private var mDirtyFlags: Long = -1
    private val mboundView0: ConstraintLayout

    /**
     * Created in init with source ids 1 and 2; mCallback3 is later set on ivImage and mCallback4
     * on btnAction.
     */
    private val mCallback3: View.OnClickListener?
    private val mCallback4: View.OnClickListener?

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
    )

    /**
     * Reads the holder and data when the click arrives, so clicks follow whatever was set last;
     * with no holder, neither branch does anything.
     */
    final override fun onSourceClick(sourceId: Int, callbackArg0: View) {
        when (sourceId) {
            1 -> {
                val holder = mHolder
                val data = mData
                // holder != null
                if (holder != null) {
                    // The data is passed on without a null check.
                    holder.executeItemClick(callbackArg0, data)
                }
            }
            2 -> {
                val holder = mHolder
                val data = mData
                // holder != null
                if (holder != null) {
                    // Opens the landing URL first, then reports data.ImageTracking for the clicked
                    // view through the holder.
                    ExecutorFactory.create(holder.itemView.context, data!!.landingUrl).execute(holder.itemView.context)
                    holder.bindActionButton(data.ImageTracking, callbackArg0)
                }
            }
        }
    }

    public final override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var dataImage: String? = null
        val airEntity = mData
        var safeUnboxDataBtnAlpha_3 = 0f
        var flagTempBtnUrl: String? = null
        var flagDataBtnText: String? = null
        var ptmioBg: String? = null
        var flagFlgBtnAlpha: String? = null

        // 0xd covers a LiveData change, a data change and a full invalidate, the cases in which
        // the alpha may differ.
        if (dirtyFlags and 0xdL != 0L) {
            // A LiveData change alone (0x1) skips these reads, because the URLs and texts come
            // from the data object itself. The local names do not match the fields: image feeds
            // ivText, bgUrl feeds ivImage, btnUrl feeds btnAction, btnText feeds tvSub and
            // imageText feeds tvTitle.
            if (dirtyFlags and 0xcL != 0L && airEntity != null) {
                flagFlgBtnAlpha = airEntity.image
                ptmioBg = airEntity.bgUrl
                flagTempBtnUrl = airEntity.btnUrl
                flagDataBtnText = airEntity.btnText
                dataImage = airEntity.imageText
            }
            val ivImageEventText_3 = if (airEntity != null) {
                airEntity.btnAlpha
            } else null
            // Observes btnAlpha as local field 0, so a new value calls onFieldChange, marks 0x1
            // and schedules a pass that only redoes the alpha.
            updateLiveDataRegistration(0, ivImageEventText_3)
            // safeUnbox maps a null LiveData or a null value to 0f, so with no data the button
            // alpha becomes 0, fully transparent; a value of 0.5 gives an alpha of 0.5.
            safeUnboxDataBtnAlpha_3 = ViewDataBinding.safeUnbox(if (ivImageEventText_3 != null) ivImageEventText_3.value else null)
        }

        if (dirtyFlags and 0xdL != 0L) {
            // The alpha property is written only on API level 11 or newer.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                btnAction.alpha = safeUnboxDataBtnAlpha_3
            }
        }
        // The listeners never change, so they are attached once, on the full pass requested from
        // init.
        if (dirtyFlags and 0x8L != 0L) {
            btnAction.setOnClickListener(mCallback4)
            ivImage.setOnClickListener(mCallback3)
        }
        if (dirtyFlags and 0xcL != 0L) {
            BindingAdapters.setSrcImage(btnAction, flagTempBtnUrl, false, 0, null, false, false, null, false, false, 0, null)
            BindingAdapters.setSrcImage(ivImage, ptmioBg, false, 0, null, false, false, null, false, false, 0, null)
            BindingAdapters.setSrcImage(ivText, flagFlgBtnAlpha, false, 0, null, false, false, null, false, false, 0, null)
            TextViewBindingAdapter.setText(tvSub, flagDataBtnText)
            TextViewBindingAdapter.setText(tvTitle, dataImage)
        }
    }

    init {
        btnAction.setTag(null)
        ivImage.setTag(null)
        ivText.setTag(null)
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.setTag(null)
        tvSub.setTag(null)
        tvTitle.setTag(null)
        setRootTag(root)
        // listeners
        mCallback3 = ViewClickListener(this, 1)
        mCallback4 = ViewClickListener(this, 2)
        invalidateAll()
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8
        }
        requestRebind()
    }

    public final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only local field 0, the btnAlpha LiveData, is registered, so any other id reports no
        // change.
        if (localFieldId != 0) {
            return false
        }
        return onChangeData(`object` as MutableLiveData<*>?, fieldId)
    }

    private fun onChangeData(Data: MutableLiveData<*>?, fieldId: Int): Boolean {
        // Only fieldId 0 marks the alpha bit; any other field id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    /**
     * Id 39 sets the holder and id 24 the data; any other id returns false.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        when (variableId) {
            39 -> {
                setHolder(variable as ExpandableBannerViewHolder?)
                variableSet = true
            }
            24 -> {
                setData(variable as PromotionBigViewData?)
                variableSet = true
            }
            else -> variableSet = false
        }
        return variableSet
    }

    final override fun setData(Data: PromotionBigViewData?) {
        this.mData = Data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    /**
     * Bit 0x2 matches no mask in executeBindings, so the scheduled pass writes nothing for it.
     */
    final override fun setHolder(Holder: ExpandableBannerViewHolder?) {
        this.mHolder = Holder
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2
        }
        notifyPropertyChanged(39)
        super.requestRebind()
    }

    companion object {
        // included layouts
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // The Space is the only view located by id; the other six slots come from tags.
            sViewsWithIds.put(R.id.sp_b2, 6)
        }
    }
}
