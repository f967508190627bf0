/*
 * Binds a three-view layout (a ConstraintLayout root, an AuctionAppHeader and a WebViewEx) for the
 * AppHeaderWebViewBinding contract without binding any data. The public constructor lets
 * mapBindings walk the view tree into a three-slot array, and the private one casts each slot into
 * the base class fields. A single dirty bit records whether a rebind is pending, and
 * executeBindings only clears it because there are no variables to apply.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.ebay.kr.auction.common.AuctionAppHeader;
import com.ebay.kr.mage.ui.widget.WebViewEx;

public class AppHeaderWebViewBinding2 extends AppHeaderWebViewBinding {

    /**
     * Maps a view id to its slot in the array filled by mapBindings; slot 0 is the root, so the
     * ids listed here land in slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        sparseintarray.put(2131296382, 1);
        sViewsWithIds.put(2131298450, 2);
    }

    public AppHeaderWebViewBinding2(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, mapBindings(component, view, 3, ((androidx.databinding.ViewDataBinding.IncludedLayouts) (null)), sViewsWithIds));
    }

    private AppHeaderWebViewBinding2(DataBindingComponent component, View view, Object aobjects[]) {
        super(component, view, (AuctionAppHeader) aobjects[1], (ConstraintLayout) aobjects[0], (WebViewEx) aobjects[2]);
        mDirtyFlags = -1L;
        clRoot.setTag(null);
        setRootTag(view);
        // Sets the dirty bit and requests a rebind so the first executeBindings runs; here that
        // pass only resets the flag.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object objectInstance, int i1) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, @Nullable Object value) {
        // Returns true for any index even though nothing is stored, so every variable set is
        // reported as accepted.
        return true;
    }
}
