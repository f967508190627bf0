/*
 * Data-binding implementation for the band banner layout. It maps the inflated view tree into an
 * array by tag and id, passes the banner image view and the root RelativeLayout to
 * BandBannerBinding, and then schedules a first bind. The layout has no bound variables, so the
 * dirty flag only records that a rebind was requested, and executeBindings just clears it.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ebay.kr.auction.R;

public class BannerBinding extends BandBannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the banner_image id to slot 1 of the bindings array; slot 0 holds the tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_image, 1);
    }

    public BannerBinding(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings fills an array of 2 slots, which is the highest index used here (1) plus
        // one.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }
    private BannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.ebay.kr.auction.common.AuctionBannerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the data-binding tag left on the root view by the layout processing, so the view
        // carries no leftover marker.
        this.rlBandBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit used; while it is set, hasPendingBindings reports true
                // until executeBindings runs.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
