/*
 * Binds the eleven mapped views of the app bar layout to the MainActivityBinding fields and has no
 * variables of its own. Views reach their slots through the sViewsWithIds table. When slot 1 is
 * present, its view is wrapped by UpdatePopupBinding.bind as an included layout. executeBindings
 * only clears the dirty flag, and setVariable accepts any id, so a rebind never writes to a view.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.common.AuctionAppHeader;
import com.ebay.kr.auction.common.AuctionAppSideMenuView;
import com.ebay.kr.auction.vp.indicator.HomeScrollIndicator;
import com.ebay.kr.mage.ui.widget.FragmentLoopStateViewPager;
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import com.google.android.material.appbar.AppBarLayout;

public class HomeAppBarBinding extends MainActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;


    private long mDirtyFlags = -1L;

    public HomeAppBarBinding(@NonNull final View root, @Nullable DataBindingComponent bindingComponent) {
        // Eleven slots, 0 through 10, the same indices the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed over here, since the super call needs them.
    private HomeAppBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppBarLayout) bindings[2],
                (AuctionAppHeader) bindings[3],
                (AuctionAppSideMenuView) bindings[8],
                (ConstraintLayout) bindings[4],
                (CoordinatorLayout) bindings[0],
                bindings[1] != null
                        ? UpdatePopupBinding.bind((View) bindings[1])
                        : null,
                (HomeScrollIndicator) bindings[5],
                (LottieAnimationViewEx) bindings[9],
                (FragmentLoopStateViewPager) bindings[6],
                (WebView) bindings[10],
                (View) bindings[7]);
        this.flRootView.setTag(null);
        this.setRootTag(root);

        // Sets the single dirty bit, so a rebind is scheduled even though nothing gets bound.
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int VariableId, @Nullable Object Value) {
        // Returns true for every id, including ids this layout has no variable for.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written.
            this.mDirtyFlags = 0L;
        }

        return;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int LocalFieldId, Object FieldObject, int FieldId) {
        // No observable fields exist, so nothing here asks for a rebind.
        return false;
    }

    static {
        // Each entry maps a key to the slot index the constructor reads. For example, the entry
        // with value 2 fills bindings[2], which is cast to AppBarLayout. Values 1 to 10 appear;
        // slot 0 is not in the table and is read as the CoordinatorLayout.
        sViewsWithIds = new SparseIntArray();
        HomeAppBarBinding.sViewsWithIds.put(2131296999, 1);
        HomeAppBarBinding.sViewsWithIds.put(2131296372, 2);
        HomeAppBarBinding.sViewsWithIds.put(2131296382, 3);
        HomeAppBarBinding.sViewsWithIds.put(2131296872, 4);
        HomeAppBarBinding.sViewsWithIds.put(2131297411, 5);
        HomeAppBarBinding.sViewsWithIds.put(2131297537, 6);
        HomeAppBarBinding.sViewsWithIds.put(2131298379, 7);
        HomeAppBarBinding.sViewsWithIds.put(2131296419, 8);
        HomeAppBarBinding.sViewsWithIds.put(2131297439, 9);
        HomeAppBarBinding.sViewsWithIds.put(2131297672, 10);
    }
}
