/*
 * Writes a title string into the tvContent TextView under a ConstraintLayout root, as a concrete
 * ContentBinding. setVariable stores the title and sets dirty bit 1, while invalidateAll sets bit
 * 2, and either one requests a rebind. executeBindings takes and clears the flags under the lock,
 * then pushes mTitle to the view when either bit is set.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContentTextBinding extends ContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 so a binding is pending before the constructor's invalidateAll overwrites it
     * with 2.
     */
    private long mDirtyFlags = -1L;

    public ContentTextBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private ContentTextBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the TextView handed to ContentBinding, where it becomes tvContent.
        super(bindingComponent, view, (TextView) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String tvContentTitle = null;
        long dirtyFlags;
        synchronized(this) {
            // Copying and resetting inside the lock means a setVariable that runs during this pass
            // leaves its bit set for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        tvContentTitle = this.mTitle;

        // Mask 3 covers both bits: after invalidateAll the flags are 2, 2 & 3 = 2, so the text is
        // written. A null title is passed through as is.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, tvContentTitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 81 is recognised; any other id returns false so the caller knows this
        // layout does not hold that variable.
        if (81 == variableId) {
            this.mTitle = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Listeners are notified before the rebind is requested, and the view itself changes
            // only on the next executeBindings.
            notifyPropertyChanged(81);
            super.requestRebind();
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
}
