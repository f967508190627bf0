/*
 * Binds the coupon-applied price bar of an option bottom bar. Four inputs drive it: a loading
 * LiveData, a coupon-info LiveData, a total price string and a description string, which set the
 * visibility and text of the coupon price area, info icon, loading animation and total price. Each
 * setter stores its value, sets one dirty bit and requests a rebind. The LiveData setters also
 * register an observer, so later value changes set the same bit through onFieldChange.
 * executeBindings takes and clears the bits under the lock, then updates only the view groups
 * whose bit, or the full-refresh bit 0x10, is set.
 */
package com.ebay.kr.auction.databinding

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import app.vip.OptionsCouponInfo
import com.ebay.kr.auction.common.AuctionBindingAdapters
import com.ebay.kr.auction.item.option.views.BottomBtnView
import com.ebay.kr.mage.common.binding.BindingAdapters
import com.ebay.kr.mage.ui.common.toSpannableStringBuilder
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx

/**
 * Slot indexes into the mapped bindings array must match sViewsWithIds and the layout's tagged
 * views. Slots 0 and 6 are not passed up and are held in mboundView0 and mboundView6 instead.
 */
open class CouponAppliedPriceBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : OptionBottomBarBinding(
    component,
    view,
    bindings[12] as BottomBtnView?,
    bindings[11] as BottomBtnView?,
    bindings[10] as ConstraintLayout?,
    bindings[2] as ConstraintLayout?,
    bindings[13] as FrameLayout?,
    bindings[16] as Group?,
    bindings[3] as AppCompatImageView?,
    bindings[15] as ProgressBar?,
    bindings[7] as RecyclerView?,
    bindings[5] as AppCompatTextView?,
    bindings[9] as AppCompatTextView?,
    bindings[1] as AppCompatTextView?,
    bindings[8] as View?,
    bindings[4] as View?,
    bindings[14] as View?
) {

    /**
     * Bit 1 is the loading LiveData, 2 coupon info, 4 total price, 8 description and 0x10 full
     * refresh. Starting at -1 sets every bit, so the first executeBindings updates every view.
     */
    private var mDirtyFlags = -1L
    private val mboundView0: ConstraintLayout
    private val mboundView6: LottieAnimationViewEx

    /**
     * Maps 17 view slots from the inflated view, using binding tags and the ids listed in
     * sViewsWithIds.
     */
    constructor(view: View, component: DataBindingComponent?) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 17, sIncludes, sViewsWithIds)
    )

    /**
     * Views reached through binding tags get their tag cleared once mapped, and the root is tagged
     * with this binding. invalidateAll then schedules the first full bind.
     */
    init {
        clCouponAppliedPriceArea.tag = null
        ivInfo.tag = null
        mboundView0 = bindings[0] as ConstraintLayout
        mboundView0.tag = null
        mboundView6 = bindings[6] as LottieAnimationViewEx
        mboundView6.tag = null
        tvCouponAppliedPrice.tag = null
        tvTotalPrice.tag = null
        vInfoClick.tag = null
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Marks bit 8 and notifies id 20, the same id setVariable accepts for this variable. A null or
     * empty description hides the info icon and its click area at the next bind.
     */
    final override fun setCouponAppliedDescription(couponAppliedDescription: String?) {
        this.mCouponAppliedDescription = couponAppliedDescription
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    /**
     * Re-points the observer in local slot 0 at the new LiveData, so its value changes reach
     * onFieldChange and set bit 1. The value is read only in executeBindings, where null counts as
     * not loading.
     */
    final override fun setIsCouponAppliedInfoLoading(isCouponAppliedInfoLoading: LiveData<Boolean>?) {
        updateLiveDataRegistration(0, isCouponAppliedInfoLoading)
        this.mIsCouponAppliedInfoLoading = isCouponAppliedInfoLoading
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(44)
        super.requestRebind()
    }

    /**
     * Re-points the observer in local slot 1, so value changes set bit 2 through onFieldChange.
     */
    final override fun setOptionsCouponInfo(optionsCouponInfo: LiveData<OptionsCouponInfo>?) {
        updateLiveDataRegistration(1, optionsCouponInfo)
        this.mOptionsCouponInfo = optionsCouponInfo
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(64)
        super.requestRebind()
    }

    public final override fun executeBindings() {
        // Copies and zeroes the dirty bits in one locked step, so a setter called during this bind
        // sets fresh bits for another pass.
        val mDirtyFlags = synchronized(this) {
            val dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            dirtyFlags
        }
        val mTotalPrice = this.mTotalPrice
        val mIsCouponAppliedInfoLoading = this.mIsCouponAppliedInfoLoading
        val mCouponAppliedDescription = this.mCouponAppliedDescription
        val mOptionsCouponInfo = this.mOptionsCouponInfo
        // Each mask pairs one variable's bit with 0x10. For example, setTotalPrice alone leaves
        // 0x04, so only tvTotalPrice is rewritten and the other three groups are skipped.
        val totalPriceFlags = 0x14L and mDirtyFlags
        val loadingFlags = 0x11L and mDirtyFlags
        var priceText: SpannableStringBuilder? = null
        val isLoading: Boolean?
        val loading: Boolean
        if (loadingFlags != 0L) {
            isLoading = mIsCouponAppliedInfoLoading?.value
            // safeUnbox turns a missing LiveData or null value into false.
            loading = ViewDataBinding.safeUnbox(isLoading)
        } else {
            loading = false
            isLoading = null
        }
        val descriptionFlags = 0x18L and mDirtyFlags
        val hasDescription = if (descriptionFlags != 0L) {
            !TextUtils.isEmpty(mCouponAppliedDescription)
        } else {
            false
        }
        val couponInfoFlags = mDirtyFlags and 0x12L
        val hasCouponInfo: Boolean
        // hasCouponInfo is true only when the current LiveData value is non-null, and it toggles
        // clCouponAppliedPriceArea. The price text comes from that value's
        // couponAppliedPriceTexts.
        if (couponInfoFlags != 0L) {
            val couponInfo = mOptionsCouponInfo?.value
            hasCouponInfo = couponInfo != null
            val couponTexts = couponInfo?.couponAppliedPriceTexts
            root.context
            priceText = couponTexts.toSpannableStringBuilder(root.context, false, true, "")
        } else {
            hasCouponInfo = false
        }
        if (couponInfoFlags != 0L) {
            BindingAdapters.setVisible(clCouponAppliedPriceArea, hasCouponInfo)
            TextViewBindingAdapter.setText(tvCouponAppliedPrice, priceText)
        }
        if (descriptionFlags != 0L) {
            BindingAdapters.setVisible(ivInfo, hasDescription)
            BindingAdapters.setVisible(vInfoClick, hasDescription)
        }
        if (loadingFlags != 0L) {
            BindingAdapters.setVisible(mboundView6, loading)
            // Only an explicit true hides the price text. INVISIBLE keeps its layout space while
            // the animation in mboundView6 is shown.
            tvCouponAppliedPrice.visibility = if (isLoading == true) View.INVISIBLE else View.VISIBLE
        }
        if (totalPriceFlags != 0L) {
            AuctionBindingAdapters.setPriceText(tvTotalPrice, mTotalPrice, 16f, true)
        }
        // Accessibility options for the info click area are set only on a full refresh, since no
        // variable affects them.
        if ((mDirtyFlags and 0x10L) != 0L) {
            BindingAdapters.setAccessibilityOptions(vInfoClick, true, false, false)
        }
    }

    final override fun setTotalPrice(totalPrice: String?) {
        this.mTotalPrice = totalPrice
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(85)
        super.requestRebind()
    }

    /**
     * Sets the loading bit only when the observed LiveData reports field id 0; other ids report no
     * change.
     */
    fun onChangeIsCouponAppliedInfoLoading(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * Any set bit, including one set by a LiveData change, means a bind is still owed.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Replaces all bits with 0x10 alone. Every mask in executeBindings includes 0x10, so this
     * still refreshes every view.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * Routes observer callbacks by registration slot. Slot 0 (loading) sets bit 1 and slot 1
     * (coupon info) sets bit 2. Any other slot, or a non-zero field id, reports no change.
     */
    public final override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            var changed = false
            if (localFieldId != 1) {
                return false
            }
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                    changed = true
                }
            }
            return changed
        }
        return onChangeIsCouponAppliedInfoLoading(fieldId)
    }

    /**
     * Dispatches by variable id to the matching setter. It returns false for any id other than 85,
     * 44, 20 or 64, so the caller sees the variable was not accepted.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (85 == variableId) {
            setTotalPrice(variable as String?)
        } else if (44 == variableId) {
            setIsCouponAppliedInfoLoading(variable as LiveData<Boolean>?)
        } else if (20 == variableId) {
            setCouponAppliedDescription(variable as String?)
        } else {
            if (64 != variableId) {
                return false
            }
            setOptionsCouponInfo(variable as LiveData<OptionsCouponInfo>?)
        }
        return true
    }

    /**
     * Maps view resource ids to slots 7 through 16 of the bindings array. mapBindings fills those
     * slots by id.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(2131297715, 7)
            sViewsWithIds.put(2131298359, 8)
            sViewsWithIds.put(2131297978, 9)
            sViewsWithIds.put(2131296582, 10)
            sViewsWithIds.put(2131296473, 11)
            sViewsWithIds.put(2131296470, 12)
            sViewsWithIds.put(2131296875, 13)
            sViewsWithIds.put(2131298392, 14)
            sViewsWithIds.put(2131297549, 15)
            sViewsWithIds.put(2131296901, 16)
        }
    }

}
