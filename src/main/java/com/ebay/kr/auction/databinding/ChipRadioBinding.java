/*
 * Binds a radio-button chip layout that has no bound variables, so all the binding tracks is
 * whether a rebind is pending. The constructor maps one view from the root and hands the
 * RadioButton in slot 0 to the parent class, where it becomes ivChip. It then marks the binding
 * dirty, and executeBindings only clears the dirty bits because nothing is written to the views.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChipRadioBinding extends ChipBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll then narrows it to the
     * single 0x1 flag.
     */
    private long mDirtyFlags = -1L;

    public ChipRadioBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root,
                (RadioButton) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]);
        // Clears the tag on the chip once mapBindings has located it.
        this.ivChip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int delegate, @Nullable Object data) {
        boolean result = true;
        return result;
    }

    @Override
    public final boolean onFieldChange(int field, Object variable, int bindingIndex) {
        return false;
    }
}
