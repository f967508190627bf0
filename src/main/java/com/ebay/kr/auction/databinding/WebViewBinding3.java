/*
 * Concrete binding for a layout whose ConstraintLayout root holds a WebViewEx. mapBindings fills
 * two slots: slot 0 holds the ConstraintLayout and slot 1 holds the web view, found by id, and
 * both go up to WebViewBinding2. No variables are declared, so executeBindings only resets
 * mDirtyFlags.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.widget.WebViewEx;

public class WebViewBinding3 extends WebViewBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The single id-table entry places the web view in slot 1.
        sparseIntArray.put(2131298450, 1);
    }

    public WebViewBinding3(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The count 2 matches slot 0 plus the single id-table slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    // Takes the views already found by mapBindings
    private WebViewBinding3(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (ConstraintLayout) mapBindings[0], (WebViewEx) mapBindings[1]);
        // The -1 is replaced by 1 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        ((WebViewBinding2) this).clContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole pass, after which
            // hasPendingBindings returns false.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Accepts every id and ignores the value.
        return true;
    }
}
