/*
 * Data-binding implementation of TitleTextBinding that shows one string. setData stores it, sets
 * bit 0x1 and requests a rebind. executeBindings puts the string into titleText and sets the
 * container's visibility from whether the string is empty. invalidateAll uses bit 0x2, and both
 * bits fall under the 0x3 mask, so either kind of change refreshes both views.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TitleBinding extends TitleTextBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is needed because both views are reached through binding tags: slot 0 holds
        // the container and slot 1 the text.
        sViewsWithIds = null;
    }

    public TitleBinding(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    private TitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.titleContainer.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, kept separate from the data bit 0x1.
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
        // 24 is the variable id that setData also passes to notifyPropertyChanged; any other id
        // returns false.
        if (24 == variableId) {
            setData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
            // Clearing under the lock means a setData call arriving after this point sets a fresh
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String data = mData;
        boolean hasData = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // the title is shown only when there is text
                hasData = !android.text.TextUtils.isEmpty(data);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, setData("") leaves hasData false, so setVisible gets false and
            // titleText gets the empty string; setData(null) gives the same visibility result.
            com.ebay.kr.mage.common.binding.BindingAdapters.setVisible(this.titleContainer, hasData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
