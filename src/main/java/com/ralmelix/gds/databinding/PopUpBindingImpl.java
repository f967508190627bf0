/*
 * Applies PopoverViewData to the pop-up: the popover type decides whether the title is shown and
 * how much margin the content gets, while the close icon's selector is set only on full
 * invalidation. setData and setVariable raise flag 0x1 and invalidateAll sets 0x2. executeBindings
 * snapshots and clears mDirtyFlags under the lock before updating the views.
 */
package com.ralmelix.gds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ebay.kr.mage.common.extension.DimensionExtKt;
import com.ralmelix.gds.BR;

import gds.viewdata.PopoverViewData;

public class PopUpBindingImpl extends PopUpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // clPopUpBg is found by its id into slot 4; the other slots come from views tagged in the
        // layout, index 0 being the root.
        sViewsWithIds.put(com.ralmelix.gds.GdsResources.id.clPopUpBg, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopUpBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.clContent.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 alone runs everything, because both the 0x3 mask for the data views and
                // the 0x2 mask for the close icon include it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((PopoverViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setData(@Nullable PopoverViewData Data) {
        this.mData = Data;
        synchronized(this) {
            // Only flag 0x1, so a new data value never reapplies the close icon's selector.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTitle = null;
        float dataTypeWithTitleFloat0DpToPx24 = 0;
        PopoverViewData.PopoverType dataType = null;
        boolean dataTypeWithTitle = false;
        boolean dataTypeEqualsWithTitle = false;
        PopoverViewData data = mData;

        if ((dirtyFlags & 0x3L) != 0) {

                // With null data the type is null, so the title is hidden and the content gets the
                // 24dp margin.
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.type
                    dataType = data.getType();
                }

                // read data.type == WithTitle
                dataTypeWithTitle = (dataType) == (PopoverViewData.PopoverType.WithTitle);
                if ((dirtyFlags & 0x3L) != 0) {
                    dirtyFlags |= dataTypeWithTitle ? 0x8L : 0x4L;
                }
                // read data.type.equals(WithTitle)
                dataTypeEqualsWithTitle = (dataType != null) ? dataType.equals(PopoverViewData.PopoverType.WithTitle) : false;
                // read data.type == WithTitle ? 0 : 24.dpToPx()
                dataTypeWithTitleFloat0DpToPx24 = (dataTypeWithTitle) ? (0f) : (DimensionExtKt.dpToPx(24));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: WithTitle gives a margin of 0, while any other type or null gives 24dp
            // converted to pixels by dpToPx. The value goes in the last margin argument and the
            // other three are 0.
            com.ebay.kr.mage.common.binding.BindingAdapters.setCustomMargin(this.clContent, 0f, 0f, 0f, dataTypeWithTitleFloat0DpToPx24);
            // The equals check is guarded against a null type, so a null type gives false and
            // hides the title.
            com.ebay.kr.mage.common.binding.BindingAdapters.setVisible(this.tvTitle, dataTypeEqualsWithTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
        // Runs only after construction or invalidateAll, never for setData alone.
        if ((dirtyFlags & 0x2L) != 0) {
            com.ebay.kr.mage.common.binding.BindingAdapters.setSelector(this.ivClose, true, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.type == WithTitle false
        flag 3 (0x8L): data.type == WithTitle true
    flag mapping end*/
}
