/*
 * Attaches the suggested-keyword row's two click listeners: the item listener goes to the root
 * layout, and the icon listener to the keyword icon. Each setter sets its own dirty bit (0x1 item,
 * 0x2 icon), and invalidateAll sets 0x4 for a full refresh. executeBindings takes the bits under
 * the lock and re-attaches only the listener whose mask (0x5 or 0x6) matches. setVariable routes
 * ids through the same setters.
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

public class SuggestKeywordBindingImpl extends SuggestKeywordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static
    {
        // Only the text view is located by id, in slot 2; the root (slot 0) and the icon (slot 1)
        // are located by binding tag.
        sViewsWithIds.put(AppResources.BenchmarkableId.tvSuggestKeyword, 2);
    }

    public SuggestKeywordBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SuggestKeywordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[1],
                (AppCompatTextView) bindings[2]);
        this.clRoot.setTag(null);
        // The icon's tag is cleared as well, since it was found by tag rather than through the id
        // table.
        this.ivSuggestKeyword.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setItemClickListener(@Nullable View.OnClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.itemClickListener);
        super.requestRebind();
    }

    @Override
    public final void setIvSuggestClickListener(@Nullable View.OnClickListener ivSuggestClickListener) {
        this.mIvSuggestClickListener = ivSuggestClickListener;
        synchronized(this) {
            // Example: with only 0x2 pending, 0x2 & 0x5 is zero and 0x2 & 0x6 is 2, so only the
            // icon listener is re-attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.ivSuggestClickListener);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags under the lock means a setter called mid-pass leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final View.OnClickListener itemClickListener = mItemClickListener;
        final View.OnClickListener ivSuggestClickListener = mIvSuggestClickListener;

        if ((dirtyFlags & 0x5L) != 0) {
            this.clRoot.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.ivSuggestKeyword.setOnClickListener(ivSuggestClickListener);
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
            // 0x4 is shared by both masks, so a full refresh attaches both listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BindingIds.itemClickListener == variableId) {
            setItemClickListener((View.OnClickListener) variable);
        } else if (BindingIds.ivSuggestClickListener == variableId) {
            setIvSuggestClickListener((View.OnClickListener) variable);
        } else {
            // Unknown ids return false without touching listeners or flags.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // No observed fields exist, so this always returns false.
                return false;
        }
    }
}
