/*
 * Concrete TitleListBinding for a layout whose ConstraintLayout root contains a text view and a
 * RecyclerView that the superclass exposes. The static table maps two view ids to binding slots 1
 * and 2, and mapBindings fills a three-slot array with the root at slot 0. No variables are bound:
 * executeBindings only clears the dirty flag that the constructor's invalidateAll set.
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
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTitleBindingImpl extends TitleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the casts in the private constructor: slot 1 is read as the
        // AppCompatTextView and slot 2 as the RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298265, 1);
        sViewsWithIds.put(2131297711, 2);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1 so hasPendingBindings reports true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RecyclerTitleBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerTitleBindingImpl(View view, DataBindingComponent dataBindingComponent, Object[] objArrMapBindings) {
        // The superclass takes the RecyclerView before the text view, the reverse of their slot
        // order.
        super(dataBindingComponent, view, (RecyclerView) objArrMapBindings[2], (AppCompatTextView) objArrMapBindings[1]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArrMapBindings[0];
        this.rootLayout = constraintLayout;
        // Clearing the root's tag drops the marker mapBindings matched; setRootTag then ties this
        // binding to the root view.
        constraintLayout.setTag(null);
        setRootTag(view);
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
            return this.mDirtyFlags != 0;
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
