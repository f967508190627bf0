/*
 * Concrete binding for the indicator-pager layout with a ConstraintLayout root. The id map assigns
 * tvTitle, vpPager and tlIndicator to slots 1 to 3 of a four-slot array, with slot 0 for the root.
 * The private constructor hands those slots to the parent in the parent's parameter order. With no
 * variables, the dirty flags only record whether invalidateAll ran, and executeBindings just
 * clears them.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.zenbetor.ui.widget.WrapHeightViewPager;
import com.google.android.material.tabs.TabLayout;

public class IndicatorPagerWithTitleBinding extends IndicatorPagerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the indices read in the private constructor; mapBindings
        // is asked for 4 slots to cover indices 0 to 3.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.vpPager, 2);
        sViewsWithIds.put(R.id.tlIndicator, 3);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    public IndicatorPagerWithTitleBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private IndicatorPagerWithTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the TabLayout first, so slot 3 is passed before slots 1 and 2.
        super(bindingComponent, root, (TabLayout) bindings[3], (AppCompatTextView) bindings[1],
                (WrapHeightViewPager) bindings[2]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has resolved it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Returns true right after construction, because invalidateAll leaves 0x1, and stays true
     * until executeBindings resets the flags to 0.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int delegate, @Nullable Object data) {
        boolean result = true;
        return result;
    }

    @Override
    public final boolean onFieldChange(int field, Object variable, int bindingIndex) {
        return false;
    }
}
