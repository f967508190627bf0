/*
 * Binds a footer layout with nine child views: a FooterCompanyInfoView, several text views and two
 * plain views. These views go to the superclass, and the binding keeps its own reference to the
 * ConstraintLayout root. It has no variables of its own. executeBindings only clears the dirty
 * state, so the invalidate, pending-check and execute steps run without changing any view.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.common.FooterCompanyInfoView;

public class FooterCompanyInfoBinding extends FooterInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Set to -1 (all bits) in the constructor, narrowed to 1 by invalidateAll and zeroed by
     * executeBindings.
     */
    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        // Maps nine view ids to slots 1 to 9 of the bindings array; slot 0 holds the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297984, 1);
        sViewsWithIds.put(2131298121, 2);
        sViewsWithIds.put(2131296730, 3);
        sViewsWithIds.put(2131298360, 4);
        sViewsWithIds.put(2131297930, 5);
        sViewsWithIds.put(2131298362, 6);
        sViewsWithIds.put(2131298179, 7);
        sViewsWithIds.put(2131298294, 8);
        sViewsWithIds.put(2131297974, 9);
    }

    public FooterCompanyInfoBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private FooterCompanyInfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The slots go to the superclass in an order that must match its constructor: 3, 5, 9, 1,
        // 2, 7, 8, then 4 and 6 as plain views.
        super(dataBindingComponent, view, (FooterCompanyInfoView) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[8], (View) bindings[4], (View) bindings[6]);
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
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
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Clearing the flags is the whole binding step here. hasPendingBindings then returns false
        // until the next invalidateAll.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
