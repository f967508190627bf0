/*
 * Binds one recent-keyword row: a keyword/date model and two click listeners are pushed into a
 * constraint layout, a remove icon and two text views. Each setter records a bit in mDirtyFlags
 * (0x1 keyword info, 0x2 delete listener, 0x4 root listener, 0x8 full refresh) and then requests a
 * rebind. executeBindings later takes and clears those bits under the object lock and touches only
 * the views whose mask matches. setVariable lets callers set the same three inputs by id.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.KeywordDate;
import com.ebay.kr.auction.benchmarkable.BindingIds;

public class RecentKeywordItemBinding extends RecentKeywordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, so any binding pass before invalidateAll runs would treat all
     * inputs as changed.
     */
    private long mDirtyFlags = -1L;

    public RecentKeywordItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a four-slot array by binding index: slot 0 is the root layout, 1 and 2
        // the keyword and date texts, 3 the remove icon. The private constructor casts the slots
        // in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RecentKeywordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[3],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);
        // The binding tags that mapBindings used to find these views are cleared once the views
        // are held in fields.
        this.clRecentKeywordLayout.setTag(null);
        this.ivRemoveRecentKeyword.setTag(null);
        this.tvRecentKeyword.setTag(null);
        this.tvUpdDate.setTag(null);
        this.setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every view.
        invalidateAll();
    }

    public final void setDeleteClickListener(@Nullable View.OnClickListener deleteClickListener) {
        this.mDeleteClickListener = deleteClickListener;
        synchronized (this) {
            // Bit 0x2 is read only by the 0xa mask in executeBindings, so this change reattaches
            // the remove-icon listener and leaves the texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.deleteClickListener);
        super.requestRebind();
    }

    public final void setRootClickListener(@Nullable View.OnClickListener rootClickListener) {
        this.mRootClickListener = rootClickListener;
        synchronized (this) {
            // Bit 0x4 falls under mask 0xc, which re-sets the click listener on the whole row.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.rootClickListener);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Bits are copied and zeroed under the lock, so a setter running during this pass adds its
        // bit to a fresh set and triggers another pass instead of being lost. For example, with
        // only 0x2 pending, 0x2 & 0x9 and 0x2 & 0xc are zero, and only the mask 0xa block runs.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final KeywordDate keywordInfo = mKeywordInfo;
        final View.OnClickListener deleteClickListener = mDeleteClickListener;
        final View.OnClickListener rootClickListener = mRootClickListener;
        final String stKeyword;
        final String update;

        // Mask 0x9 is the keyword-info bit or the full-refresh bit; a null model yields null text
        // for both views.
        if ((dirtyFlags & 0x9L) != 0) {
            if (keywordInfo != null) {
                // read keywordInfo.keyword
                stKeyword = keywordInfo.getKeyword();
                // read keywordInfo.update
                update = keywordInfo.getUpdate();
            } else {
                stKeyword = null;
                update = null;
            }
        } else {
            // These nulls are never written to a view, because the setText calls below sit behind
            // the same 0x9 mask.
            stKeyword = null;
            update = null;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.clRecentKeywordLayout.setOnClickListener(rootClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivRemoveRecentKeyword.setOnClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvRecentKeyword, stKeyword);
            TextViewBindingAdapter.setText(this.tvUpdDate, update);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including 0x8 right after construction, means a binding pass is
            // outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR is enough: 0x8 matches all three masks (0x9, 0xa,
            // 0xc), so every view is rebound.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Keyword info has no separate setter here, so its field and bit 0x1 are set inline. An id
        // matching none of the three branches returns false and leaves all state unchanged.
        if (BindingIds.keywordInfo == variableId) {
            this.mKeywordInfo = (KeywordDate) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BindingIds.keywordInfo);
            super.requestRebind();
        } else if (BindingIds.deleteClickListener == variableId) {
            setDeleteClickListener((View.OnClickListener) variable);
        } else if (BindingIds.rootClickListener == variableId) {
            setRootClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

}
