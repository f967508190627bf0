/*
 * Concrete ItemEmptyBinding with no data variables. The constructor collects three views through
 * mapBindings and hands them to the parent constructor. It then marks the binding dirty so a
 * rebind is scheduled. executeBindings has nothing to push to the views and only clears the dirty
 * flag, so the layout shows whatever it was inflated with.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyItemLayoutBinding extends ItemEmptyBinding {
    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to array slots 1 and 2 of the bindings array filled by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Non-zero while a rebind is pending; only bit 1 is ever set by invalidateAll.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297350, 1);
        sViewsWithIds.put(2131298129, 2);
    }

    public EmptyItemLayoutBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Requests an array of 3 slots, matching the highest index (2) used by sViewsWithIds plus
        // one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EmptyItemLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (RelativeLayout) bindings[0], (TextView) bindings[2]);
        // Starts with all bits set; invalidateAll below immediately replaces this with 1.
        this.mDirtyFlags = -1L;
        // Clears the tag the inflated view carried for binding lookup.
        this.rlEmptyItemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // The lock pairs with invalidateAll and hasPendingBindings so the flag is read and written
        // consistently across threads.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction or invalidateAll until the next executeBindings clears the
            // flag.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Schedules executeBindings; since that only resets the flag, the pass costs little.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding observes no fields, so no change can require a
        // rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
