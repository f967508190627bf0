/*
 * Concrete data-binding class for a layout whose RelativeLayout root holds an app header, a list,
 * a touch view and a bottom menu bar. The constructor collects all five views in one mapBindings
 * pass and passes four of them to the AuctionAppListBinding base. No variables are bound, so the
 * binding cycle only moves a single dirty flag from set, after invalidateAll, to clear, after
 * executeBindings.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.AuctionAppBottomNavigation;
import com.ebay.kr.auction.common.AuctionAppHeader;

public class AppHeaderBottomNavBinding extends AuctionAppListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each child id to its slot in the bindings array; slot 0 is kept for the root, which
     * gives the five slots requested below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_header, 1);
        sViewsWithIds.put(R.id.rvList, 2);
        sViewsWithIds.put(R.id.touch, 3);
        sViewsWithIds.put(R.id.bottomMenuBar, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    // Notify that all properties are updated.
    private long mDirtyFlags = -1L;

    public AppHeaderBottomNavBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Receives the views looked up once by mapBindings
    private AppHeaderBottomNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must match sViewsWithIds: header 1, list 2, touch 3, bottom bar 4. A
        // mismatch fails the casts.
        super(bindingComponent, root, (AuctionAppHeader) bindings[1]
            , (AuctionAppBottomNavigation) bindings[4]
            , (RecyclerView) bindings[2]
            , (View) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Resets the root's plain tag to null once mapping has found the view.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so the first pass runs executeBindings
        // even though there is nothing to bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The flag is written here, and read in hasPendingBindings, only under this instance lock.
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
        // Clearing the flag makes hasPendingBindings false until the next invalidateAll; no view
        // is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    /**
     * No observable fields are watched, so a change notification never triggers a rebind from
     * here.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
