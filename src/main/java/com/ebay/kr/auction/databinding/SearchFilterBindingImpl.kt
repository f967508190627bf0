/*
 * Binds a FilterItem onto one filter row: a checkbox, a brand icon or tag image, the name, a
 * description and a child-level marker. setData and invalidateAll only set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock, and
 * writes to the views only if bit 1 (new data) or bit 2 (full pass) was set. The item's disabled
 * flag decides clickability and the checkbox state. Whether the name's image URL is empty decides
 * which of the two image views is shown.
 */
package com.ebay.kr.auction.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ebay.kr.auction.R
import com.ebay.kr.auction.search.v3.data.FilterItem
import com.ebay.kr.mage.common.binding.BindingAdapters

/**
 * Views are taken from the mapped array by index. Index 7 is the gd_top guideline registered in
 * sViewsWithIds, and indices 0 to 6 are the views whose tags init clears.
 */
class SearchFilterBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : FilterItemBinding4(
    bindingComponent,
    root,
    bindings[0] as ConstraintLayout,
    bindings[6] as AppCompatCheckBox,
    bindings[7] as Guideline,
    bindings[1] as AppCompatImageView,
    bindings[3] as AppCompatImageView,
    bindings[5] as AppCompatImageView,
    bindings[2] as AppCompatTextView,
    bindings[4] as AppCompatTextView
) {

    /**
     * Starts with every bit set. init then replaces it with 2 through invalidateAll, so the first
     * executeBindings is a full pass.
     */
    private var mDirtyFlags: Long = -1L

    /**
     * Maps the 8 views of the layout into the array that the private constructor reads by index.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 8, sIncludes,
            sViewsWithIds
        )
    )

    init {
        this.brandContainer.tag = null
        this.cbFilterCheck.tag = null
        this.ivChildHierarchy.tag = null
        this.ivIcon.tag = null
        this.ivTag.tag = null
        this.tvFilterName.tag = null
        this.tvIconDescription.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Marks only bit 1 and writes nothing to the views; the next executeBindings reads the new
     * item.
     */
    override fun setData(data: FilterItem?) {
        this.mData = data
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        // Uses property id 24, the same id that setVariable accepts for this item.
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    /**
     * The flags are read and reset in one locked step, so a setter called while binding marks its
     * bit for the next pass instead of losing it.
     */
    public override fun executeBindings() {
        var flags: Long
        synchronized(this) {
            flags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val data = this.mData
        var imageDescription: String? = null
        val isEnabled: Boolean
        val childHierarchy: Boolean
        val description: String?
        val itemImage: String?
        val image: String?
        val itemName: String?
        val hasDescription: Boolean
        val imageIsEmpty: Boolean
        val hasIcon: Boolean
        if ((flags and 3L) != 0L) {
            val itemTag = data?.tag
            val isDisable = data != null && data.isDisabled
            childHierarchy = data != null && data.isChild
            description = data?.description
            val itemBrandImage = data?.name
            itemImage = itemTag?.imageUrl
            isEnabled = !isDisable
            val descriptionIsEmpty = TextUtils.isEmpty(description)
            // Bit 8 marks an enabled item and bit 4 a disabled one; only bit 8 is read below, when
            // isChecked is decided.
            if ((flags and 3L) != 0L) {
                flags = if (!isDisable) {
                    flags or 8L
                } else {
                    flags or 4L
                }
            }
            var brandName: String? = null
            // With no name, brandName and image stay null. The description string is then
            // formatted with a null argument, the icon is hidden and ivTag is shown.
            if (itemBrandImage != null) {
                brandName = itemBrandImage.text
                image = itemBrandImage.imageUrl
            } else {
                image = null
            }
            hasDescription = !descriptionIsEmpty
            // Formats a string resource with brandName as its argument; the result becomes the
            // container's content description.
            imageDescription = this.brandContainer.resources.getString(2131886940, brandName)
            // hasIcon and imageIsEmpty are always opposite, so exactly one of ivIcon and ivTag is
            // visible. For example, an empty name image URL shows ivTag with the tag's image URL
            // and leaves the name text visible.
            imageIsEmpty = TextUtils.isEmpty(image)
            hasIcon = !imageIsEmpty
            itemName = brandName
        } else {
            hasIcon = false
            imageIsEmpty = false
            childHierarchy = false
            isEnabled = false
            hasDescription = false
            itemName = null
            description = null
            itemImage = null
            image = null
        }
        // the checked state is only read for enabled items
        var isChecked = if ((flags and 8L) != 0L && data != null) data.isSelected else false
        val flags3 = flags and 3L
        // Example: flags 1 with an enabled, selected item become 9, and isChecked stays true. With
        // the same item disabled, flags become 5 and isChecked is forced false, so the checkbox is
        // neither selected nor enabled.
        if (flags3 == 0L || !isEnabled) {
            isChecked = false
        }
        if (flags3 != 0L) {
            // The content description is written only when the build SDK level reported by the
            // binding is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.brandContainer.contentDescription = imageDescription
            }
            this.brandContainer.isClickable = isEnabled
            this.cbFilterCheck.isSelected = isChecked
            this.cbFilterCheck.isEnabled = isEnabled
            BindingAdapters.setVisible(this.ivChildHierarchy, childHierarchy)
            BindingAdapters.setVisible(this.ivIcon, hasIcon)
            BindingAdapters.setSrcImage(this.ivIcon, image, false, 0, null, false, true, null, false, false, 0, null)
            BindingAdapters.setVisible(this.ivTag, imageIsEmpty)
            BindingAdapters.setSrcImage(this.ivTag, itemImage, false, 0, null, false, true, null, false, false, 0, null)
            TextViewBindingAdapter.setText(this.tvFilterName, itemName)
            // With a brand icon the name is hidden but keeps its space.
            this.tvFilterName.visibility = if (hasIcon) View.INVISIBLE else View.VISIBLE
            TextViewBindingAdapter.setText(this.tvIconDescription, description)
            BindingAdapters.setVisible(this.tvIconDescription, hasDescription)
        }
    }

    /**
     * True from any setter or invalidateAll until the next executeBindings clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing, so a pending bit 1 is replaced by the full-pass bit.
            // Either bit makes executeBindings rewrite every view.
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * Only id 24 is taken. The value is cast to FilterItem, so a value of another type throws, and
     * false tells the caller the variable is unknown here.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (24 == variableId) {
            this.setData(variable as FilterItem?)
            return true
        }
        return false
    }

    /**
     * No observable fields are tracked, so field changes never cause a rebind.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Only the guideline is registered by id; it lands at index 7 of the bindings array.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.gd_top, 7)
        }
    }
}
