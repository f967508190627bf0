/*
 * Binds a search filter row, a FilterItem, to a checkbox, a root layout, three images and a title.
 * setData or setVariable with id 24 sets dirty bit 0x1, and invalidateAll sets 0x4;
 * executeBindings acts only when one of the bits in mask 0x5 is set. Inside the pass, the local
 * bits 0x8/0x10 record whether the tag image URL is empty, and 0x20/0x40 record whether the item
 * is disabled. These bits decide whether the selected state and the beta tag are read at all. The
 * views are then updated together, and a disabled item can be neither clicked nor selected.
 */
package com.ebay.kr.auction.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ebay.kr.auction.search.v3.data.FilterItem
import com.ebay.kr.mage.common.binding.BindingAdapters

open class SearchResultItemBinding : SearchFilterItemBinding {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * With no id table, mapBindings fills all six slots that the private constructor casts.
         */
        private val sViewsWithIds: SparseIntArray? = null
    }

    constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root,
        bindings[1] as AppCompatCheckBox,
        bindings[0] as ConstraintLayout,
        bindings[5] as AppCompatImageView,
        bindings[3] as AppCompatImageView,
        bindings[4] as AppCompatImageView,
        bindings[2] as AppCompatTextView) {
        this.cbFilter.setTag(null)
        this.clRoot.setTag(null)
        this.ivBetaTag.setTag(null)
        this.ivImage.setTag(null)
        this.ivTag.setTag(null)
        this.tvTitle.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Writes 0x4 instead of OR-ing it in, but 0x4 is inside the 0x5 mask, so a full rebind still
     * follows.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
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

    /**
     * Id 41 only stores mIsBetaVisible; it sets no dirty bit and triggers no rebind.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (24 == variableId) {
            setData(variable as FilterItem?)
        }
        else if (41 == variableId) {
            mIsBetaVisible = variable as Boolean?
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    final override fun setData(data: FilterItem?) {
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
        var dataTagElementImageUrl: String? = null
        var dataBetaTagImageUrl: String? = null
        var dataImageElementImageUrl: String? = null
        var dataImageElementText: CharSequence? = null
        var dataTagElementImageUrlEmpty = false
        var dataEnabled = false
        var showImage = false
        var showTag = false

        // A null item leaves every derived value null or false; a null isDisabled counts as
        // enabled.
        if ((dirtyFlags and 0x5L) != 0L) {
            val dataTagElement = data?.tag
            dataBetaTagImageUrl = data?.betaTagImageUrl
            val dataIsDisabled = data?.isDisabled ?: false
            val dataImageElement = data?.name

            dataTagElementImageUrl = dataTagElement?.imageUrl
            dataEnabled = !dataIsDisabled
            if (!dataIsDisabled) {
                // 0x40 marks the item as enabled, so the selected state is read further down; 0x20
                // marks it as disabled.
                dirtyFlags = dirtyFlags or 0x40L
            }
            else {
                dirtyFlags = dirtyFlags or 0x20L
            }

            if (dataImageElement != null) {
                dataImageElementText = dataImageElement.text
                dataImageElementImageUrl = dataImageElement.imageUrl
            }

            dataTagElementImageUrlEmpty = TextUtils.isEmpty(dataTagElementImageUrl)
            val dataImageElementImageUrlEmpty = TextUtils.isEmpty(dataImageElementImageUrl)
            if (dataTagElementImageUrlEmpty) {
                // 0x10 means there is no tag image, which is the only case in which the beta tag
                // may be shown; 0x8 means a tag image exists.
                dirtyFlags = dirtyFlags or 0x10L
            }
            else {
                dirtyFlags = dirtyFlags or 0x8L
            }
            showImage = !dataImageElementImageUrlEmpty
            showTag = !dataTagElementImageUrlEmpty
        }

        // Example: for an enabled item with an empty tag URL and a non-empty beta URL, bits 0x40
        // and 0x10 are set, so selected follows data.isSelected and showBetaTag becomes true. A
        // non-empty tag URL sets 0x8 instead, and showBetaTag stays false.
        var dataIsSelected = if ((dirtyFlags and 0x40L) != 0L && data != null) data.isSelected else false
        var showBetaTag = if ((dirtyFlags and 0x10L) != 0L) !TextUtils.isEmpty(dataBetaTagImageUrl) else false
        if ((dirtyFlags and 0x5L) != 0L) {
            // The beta tag is only shown when there is no tag image
            if (!dataTagElementImageUrlEmpty) {
                showBetaTag = false
            }
            // A disabled item is never shown as selected
            if (!dataEnabled) {
                dataIsSelected = false
            }
        }
        else {
            // Without 0x1 or 0x4 nothing is applied below, so these values are only reset here.
            dataIsSelected = false
            showBetaTag = false
        }

        if ((dirtyFlags and 0x5L) != 0L) {
            this.cbFilter.isSelected = dataIsSelected
            this.cbFilter.isEnabled = dataEnabled
            this.clRoot.isClickable = dataEnabled
            BindingAdapters.setVisible(this.ivBetaTag, showBetaTag)
            BindingAdapters.setSrcImage(this.ivBetaTag, dataBetaTagImageUrl, false, 0, null, false, false, null, false, false, 0, null)
            BindingAdapters.setVisible(this.ivImage, showImage)
            BindingAdapters.setSrcImage(this.ivImage, dataImageElementImageUrl, false, 0, null, false, false, null, false, false, 0, null)
            BindingAdapters.setVisible(this.ivTag, showTag)
            BindingAdapters.setSrcImage(this.ivTag, dataTagElementImageUrl, false, 0, null, false, false, null, false, false, 0, null)
            TextViewBindingAdapter.setText(this.tvTitle, dataImageElementText)
            // INVISIBLE hides the title when the name has an image, but the title still keeps its
            // space in the layout.
            this.tvTitle.visibility = if (showImage) View.INVISIBLE else View.VISIBLE
        }
    }

    private var mDirtyFlags: Long = -1L
}
