/*
 * Connects a layout's views to the parent class and keeps no bindable variables of its own. The
 * constructor maps ten view slots, clears the row's tag and calls invalidateAll. executeBindings
 * only clears the dirty flags, so a rebind writes nothing to the views.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ebay.kr.auction.common.AuctionBannerView;

public class TourDealBannerBinding extends TourDealItemBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;

    static {
        // Nine keys fill slots 1 to 9 of the array mapBindings returns; slot 0 holds the root,
        // which the constructor casts to ConstraintLayout.
        sViewsWithIds.put(2131297267, 1);
        sViewsWithIds.put(2131298001, 2);
        sViewsWithIds.put(2131298278, 3);
        sViewsWithIds.put(2131298002, 4);
        sViewsWithIds.put(2131297657, 5);
        sViewsWithIds.put(2131298279, 6);
        sViewsWithIds.put(2131298276, 7);
        sViewsWithIds.put(2131298277, 8);
        sViewsWithIds.put(2131297658, 9);
    }

    public TourDealBannerBinding(@NonNull View view, @Nullable DataBindingComponent iBindingComponent) {
        this(iBindingComponent, view, mapBindings(iBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private TourDealBannerBinding(DataBindingComponent iBindingComponent, View view, Object[] objArr) {
        // Arguments follow the parent constructor's order, not slot order: slot 1 goes first as
        // the AuctionBannerView and slot 0 fourth. The slot picked for each argument must match
        // the key table above.
        super(iBindingComponent, view, (AuctionBannerView) objArr[1], (LinearLayout) objArr[5], (View) objArr[9],
                (ConstraintLayout) objArr[0], (LinearLayout) objArr[2], (TextView) objArr[4], (TextView) objArr[7],
                (TextView) objArr[8], (TextView) objArr[3], (TextView) objArr[6]);
        // Clears the tag that mapBindings used to locate the row view.
        this.rlTourDealItemRow.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
            // Any non-zero value keeps hasPendingBindings true until the next executeBindings
            // clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        // Stores nothing and reports every id as handled.
        return true;
    }
}
