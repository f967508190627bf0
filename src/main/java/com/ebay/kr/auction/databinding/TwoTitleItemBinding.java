/*
 * Binds the two title strings of a PopularKeywordViewData onto tvTitle1 and tvTitle2, and holds
 * the rvList RecyclerView without binding it. setData stores the value, sets dirty bit 1 and
 * requests a rebind, and invalidateAll sets bit 2. executeBindings clears the bits and rewrites
 * both titles when either bit is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.display.viewdata.ViewData.PopularKeywordViewData;

import com.ebay.kr.auction.R;

public class TwoTitleItemBinding extends TwoTitleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        sViewsWithIds = sparseArray;
        // rvList is the only view outside the expressions and takes slot 3 of the four-slot array;
        // slot 0 is the root ConstraintLayout and slots 1 and 2 are the two titles.
        sparseArray.put(R.id.rvList, 3);
    }

    public TwoTitleItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    // The layout's views are mapped once and handed over by index.
    private TwoTitleItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RecyclerView) bindings[3], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        // invalidateAll below resets this to 2.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.tvTitle1.setTag(null);
        this.tvTitle2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setData(@Nullable PopularKeywordViewData popularKeywordViewData) {
        this.mData = popularKeywordViewData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title1;
        // Flags are read and zeroed under one lock, so a concurrent setData sets a fresh bit for
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PopularKeywordViewData popularKeywordViewData = this.mData;
        // title2 starts as null and title1 is nulled in the branch, so both are null when nothing
        // is dirty or the data is null.
        String title2 = null;
        if ((dirtyFlags & 3) == 0 || popularKeywordViewData == null) {
            title1 = null;
        } else {
            title2 = popularKeywordViewData.getTitle2();
            title1 = popularKeywordViewData.getTitle1();
        }
        // A null data object with bit 1 set clears both titles: the flags are 1, 1 & 3 is 1, and
        // both views get null text.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle1, title1);
            TextViewBindingAdapter.setText(this.tvTitle2, title2);
        }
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
            // Bit 2 alone passes the mask 3 test, so both titles are rebound from the current
            // data.
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only id 24, the id setData notifies with.
        if (24 != variableId) {
            return false;
        }
        setData((PopularKeywordViewData) variable);
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
