/*
 * Wires the suggested-category row: the bullet icon and the category text are found by view id,
 * and the root layout through its binding tag. A single click listener is tracked with bit 0x1,
 * and full refresh with bit 0x2. setVariable stores the listener and requests a rebind, and
 * executeBindings then attaches it to the root when either bit is pending.
 */
package com.ebay.kr.auction.benchmarkable.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.benchmarkable.AppResources;
import com.ebay.kr.auction.benchmarkable.BindingIds;

public class SuggestCategoryItemBindingImpl extends SuggestCategoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static
    {
        sViewsWithIds.put(AppResources.BenchmarkableId.ivBullet, 1);
        sViewsWithIds.put(AppResources.BenchmarkableId.tvSuggestCategory, 2);
    }

    public SuggestCategoryItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SuggestCategoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]);
        // Only the root layout carries a binding tag to clear, because the other two views are
        // found through the id table.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final View.OnClickListener itemClickListener = mItemClickListener;

        // Mask 0x3 covers a listener change (0x1) and a full refresh (0x2); a null listener is
        // attached as given.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clRoot.setOnClickListener(itemClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone satisfies the 0x3 mask, so the first pass attaches the current
            // listener, even if it is null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the item click listener id is accepted; any other id returns false and leaves the
        // flags untouched.
        if (BindingIds.itemClickListener == variableId) {
            this.mItemClickListener = (View.OnClickListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BindingIds.itemClickListener);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // With no observed fields this always reports the change as not handled.
            default:
                return false;
        }
    }
}
