/*
 * Binds one title string from NumberListData into tvTitle, while the RecyclerView and title views
 * go to the parent class. setData and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock. If any bit in mask 3 was set,
 * it writes the data's title, or null when there is no data.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.content.model.NumberListData;

public class RecyclerTitleBinding extends ClaimListBinding2 {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Overwritten with 2 by invalidateAll at the end of the constructor, so the first pass sees
     * only that bit.
     */
    private long mDirtyFlags = -1L;

    static {
        // The single entry puts the view under this key into slot 2 of the array mapBindings
        // fills, and the private constructor casts that slot to RecyclerView.
        sViewsWithIds.put(2131297691, 2);
    }

    public RecyclerTitleBinding(@NonNull View view, @Nullable DataBindingComponent iBindingComponent) {
        // mapBindings fills a 3-slot array: slot 0 is cast to the ConstraintLayout root, slot 1 to
        // the title TextView and slot 2 to the RecyclerView.
        this(iBindingComponent, view, mapBindings(iBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerTitleBinding(DataBindingComponent iBindingComponent, View view, Object[] objArr) {
        super(iBindingComponent, view, (RecyclerView) objArr[2], (TextView) objArr[1]);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setData(@Nullable NumberListData numberListData) {
        this.mData = numberListData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setData that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NumberListData numberListData = this.mData;
        // Bit 1 comes from setData and bit 2 from invalidateAll. For example, right after
        // construction the flags are 2, 2 & 3 is non-zero, and the title is set from whatever
        // mData holds, null at first.
        long dirty = j & 3;
        String title = dirty != 0 && numberListData != null ? numberListData.getTitle() : null;
        if (dirty != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Only variable id 24, the id setData also notifies, is accepted; any other id returns
        // false so the caller can tell it was not handled.
        if (24 != i) {
            return false;
        }
        setData((NumberListData) obj);
        return true;
    }
}
