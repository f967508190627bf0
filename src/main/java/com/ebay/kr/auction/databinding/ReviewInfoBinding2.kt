/*
 * Renders a NoticeTextInfoItem's content into the tvInfo text view. setData or setVariable with id
 * 24 stores the item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2.
 * executeBindings clears the flags under a lock, turns the item's DisplayText into a CharSequence
 * and passes it to tvInfo.
 */
package com.ebay.kr.auction.databinding

import com.ebay.kr.mage.ui.common.toChar

open class ReviewInfoBinding2 : ReviewInfoBinding {

    companion object {
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
        /**
         * Only slot 2, the image view, is looked up by id; slot 1 is cast to the text view that
         * the constructor passes as tvInfo.
         */
        private val sViewsWithIds: android.util.SparseIntArray? = android.util.SparseIntArray().apply {
            put(2131297097, 2)
        }
    }

    private var mboundView0: androidx.constraintlayout.widget.ConstraintLayout? = null

    constructor(root: android.view.View, bindingComponent: androidx.databinding.DataBindingComponent?) : this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: androidx.databinding.DataBindingComponent?, root: android.view.View, bindings: Array<Any?>) : super(bindingComponent, root,
        bindings[2] as androidx.appcompat.widget.AppCompatImageView,
        bindings[1] as androidx.appcompat.widget.AppCompatTextView) {
        mboundView0 = bindings[0] as androidx.constraintlayout.widget.ConstraintLayout
        mboundView0!!.setTag(null)
        this.tvInfo.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (24 == variableId) {
            setData(variable as com.ebay.kr.auction.review.adapter.viewholder.NoticeTextInfoItem?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Setting the item also notifies listeners of property 24 before it asks for the rebind.
     */
    final override fun setData(data: com.ebay.kr.auction.review.adapter.viewholder.NoticeTextInfoItem?) {
        this.mData = data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    public final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    public final override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val data = mData
        var dataContent: com.ebay.kr.mage.ui.common.DisplayText? = null
        var dataContentToChar: CharSequence? = null

        // Either a new item (0x1) or a full invalidate (0x2) triggers the conversion.
        if ((dirtyFlags and 0x3L) != 0L) {
                if (data != null) {
                    dataContent = data.content
                }

                // toChar is called even when data is null, so a null item still yields a value for
                // setText instead of leaving the old text in place.
                dataContentToChar = dataContent.toChar(root.context, false, true)
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, dataContentToChar)
        }
    }

    private var mDirtyFlags: Long = -1L
}
