/*
 * Binds the app frame layout by mapping its views once through a static id-to-slot table and
 * passing them to the parent binding. Slot 0 is the root RelativeLayout, and slots 1 to 4 come
 * from the id table built in the static block. The layout binds no variables, so the dirty-flag
 * state holds a single bit. invalidateAll sets that bit and schedules a rebind, and
 * executeBindings only clears it. hasPendingBindings reads the same bit under the same lock.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.AuctionAppBottomNavigation;
import com.ebay.kr.auction.common.AuctionAppHeader;

public class AppFrameBindingImpl extends AppFrameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;

    public AppFrameBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings fills a five-slot array from the view tree, where slot 0 holds the root and
        // each id in sViewsWithIds maps to its own slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed to the superclass from this array.
    private AppFrameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the static table: 1 holds the header, 2 the shadow line, 3 the
        // content frame and 4 the navigation bar. A wrong index would fail the cast or wire the
        // wrong view.
        super(bindingComponent, root, (AuctionAppHeader) bindings[1], (AuctionAppBottomNavigation) bindings[4], (FrameLayout) bindings[3], (View) bindings[2]);
        // All bits start set until invalidateAll narrows the flags to the one real bit and
        // requests the first bind.
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.mboundView0 = relativeLayout;
        // Clearing the tag removes the binding marker string from the root layout once it has been
        // mapped.
        relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // The layout includes no other bound layouts, so no include table is needed.
        IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_header, 1);
        sViewsWithIds.put(R.id.vScrollShadowLine, 2);
        sViewsWithIds.put(R.id.flContent, 3);
        sViewsWithIds.put(R.id.appNavigationBar, 4);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, because there are no variables or observed fields to track
            // separately.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The class has no variable fields, so any id is reported as handled and nothing is
        // stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no binding expressions to evaluate, so a pass just clears the flag, and
            // hasPendingBindings then returns false.
            this.mDirtyFlags = 0;
        }
    }
}
