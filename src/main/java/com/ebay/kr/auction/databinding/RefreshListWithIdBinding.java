/*
 * Concrete data-binding class for a refresh-list layout whose root is a SwipeRefreshLayout
 * containing one RecyclerView. mapBindings fills a two-slot array, slot 0 with the root and slot 1
 * with the list, and both go to the RefreshListBaseBinding constructor. No variables are bound, so
 * the binding cycle only sets a dirty flag in invalidateAll and clears it in executeBindings.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ebay.kr.auction.R;

public class RefreshListWithIdBinding extends RefreshListBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the list needs an id entry; the root takes slot 0 without one.
        sViewsWithIds.put(R.id.rvList, 1);
    }

    // Notify that all properties are updated.
    private long mDirtyFlags = -1L;

    public RefreshListWithIdBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // Receives the views looked up once by mapBindings
    private RefreshListWithIdBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: the list from slot 1 first, then the root from
        // slot 0 as the refresh layout.
        super(bindingComponent, root, (RecyclerView) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        // Resets the root's plain tag through the base class's swipeRefreshLayout field, which was
        // given the slot-0 view.
        this.swipeRefreshLayout.setTag(null);

        setRootTag(root);
        // Starts dirty and requests a rebind, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        @Nullable boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

}
