/*
 * Concrete data binding for a list screen with a swipe-refresh container and a recycler view,
 * filling the fields of BestListBinding. The constructor maps the hierarchy into three slots and
 * marks the binding dirty. Because there are no variables or observed fields, executeBindings only
 * clears the dirty flag.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.auction.main.view.UiLogRecyclerViewCompat;

public class UiLogListBinding extends BestListBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps two view ids to slots 1 and 2; slot 0 is the root RelativeLayout, found through its
        // tag.
        sViewsWithIds.put(2131297824, 1);
        sViewsWithIds.put(2131297684, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * A nonzero value means a rebind is pending; invalidateAll sets it to 0x1 and executeBindings
     * resets it to 0.
     */
    private long mDirtyFlags = -1;

    public UiLogListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private UiLogListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed first because the superclass constructor takes the recycler view before
        // the refresh layout.
        super(bindingComponent, root, (UiLogRecyclerViewCompat) bindings[2], (SwipeRefreshLayout) bindings[1]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout's binding tag from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since this binding has no variables.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
