/*
 * Concrete data binding for a list layout with a ConstraintLayout root, a SwipeRefreshLayout and a
 * RecyclerViewCompat, and no bound variables. The public constructor calls mapBindings to find the
 * three views by their positions and passes the refresh layout and list to the superclass.
 * invalidateAll marks the binding dirty and requests a rebind. executeBindings only clears the
 * dirty flag because there is nothing to evaluate.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.R;

public class RecyclerListBinding4 extends RefreshListBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array from mapBindings: slot 0 is the root, 1 the refresh
        // widget and 2 the list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_widget, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
}
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public RecyclerListBinding4(
            @NonNull
                 View root, @Nullable 
                                            DataBindingComponent bindingComponent) {
        // bindViews runs first so the private constructor receives views that have already been
        // found.
        this(bindingComponent, root, bindViews(bindingComponent, root));
    }

    private RecyclerListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the list and slot 1 the refresh widget, matching the positions stored in
        // sViewsWithIds.
        super(bindingComponent, root
                , (com.ebay.kr.mage.ui.widget.RecyclerViewCompat) bindings[2]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, freeing it for other use.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    private static Object[] bindViews(DataBindingComponent bindingComponent, View root) {
        return ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the dirty bit under the lock so a concurrent executeBindings cannot clear
                // it halfway through the update.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial -1, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no variables or expressions to evaluate, executing the bindings only resets the dirty
     * flags to 0.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
