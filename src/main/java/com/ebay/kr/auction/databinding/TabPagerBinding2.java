/*
 * Data-binding implementation for a layout with a tab bar and a pager and no bound variables. The
 * constructor maps three views, hands the TabLayout and the pager to the parent binding and clears
 * the root's tag. After that the dirty flags only move between 1, set by invalidateAll, and 0, set
 * by executeBindings, and no view is changed.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.zenbetor.ui.widget.WrapHeightViewPager;
import com.google.android.material.tabs.TabLayout;

public class TabPagerBinding2 extends TabPagerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public TabPagerBinding2(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: slot 0 is the root, and slots 1 and 2 come from the two ids registered in
        // sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private TabPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matters: bindings[2] is the TabLayout and bindings[1] the pager, matching the
        // slots registered in the static block.
        super(bindingComponent, root, (TabLayout) bindings[2], (WrapHeightViewPager) bindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0L);
        } 
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        } 
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        } 
    }

    /**
     * There is no variable to store, so the value is ignored and true is returned for every
     * variableId.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        sIncludes = null;
        sViewsWithIds.put(2131298443, 1);
        sViewsWithIds.put(2131297899, 2);
    }
}
