/*
 * Binds a layout made of a ConstraintLayout wrapping a single RecyclerView, with no bound
 * variables. The constructor maps the views into a two-slot array (root, then list), passes the
 * list to ListBinding, and invalidates so that one binding pass is scheduled. That pass only
 * clears the dirty flag, so callers must set all list content through the exposed RecyclerView.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.auction.R;

public class RecyclerViewBinding extends ListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * R.id.rv goes to slot 1, and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set to 1 by invalidateAll and reset to 0 by executeBindings; nonzero means a pass is
     * pending.
     */
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.rv, 1);
    }

    public RecyclerViewBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The size of 2 holds the root and rv.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecyclerViewBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        // All bits are set until invalidateAll narrows the value to exactly 1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // With no observable fields, field changes never request a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass that invalidateAll's requestRebind leads to.
            this.mDirtyFlags = 0L;
        }
    }
}
