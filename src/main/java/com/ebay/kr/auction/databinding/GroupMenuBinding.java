/*
 * Concrete data binding for a group menu layout with a LinearLayout root and no bindable
 * variables. The constructor maps sixteen slots, the root plus fifteen views found by ID, and
 * hands the fifteen to CategoryTabBinding in the order its constructor expects. After that, the
 * rebind cycle only clears the dirty flag.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.common.AuctionHorizontalScrollView;

public class GroupMenuBinding extends CategoryTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        // IDs map to slots 1 through 15. Slot 0, the root, has no entry here because it is found
        // by its tag, not by ID.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131297843, 1);
        sViewsWithIds.put(2131297361, 2);
        sViewsWithIds.put(2131298385, 3);
        sViewsWithIds.put(2131298386, 4);
        sViewsWithIds.put(2131297393, 5);
        sViewsWithIds.put(2131297845, 6);
        sViewsWithIds.put(2131297394, 7);
        sViewsWithIds.put(2131298399, 8);
        sViewsWithIds.put(2131298400, 9);
        sViewsWithIds.put(2131297339, 10);
        sViewsWithIds.put(2131298061, 11);
        sViewsWithIds.put(2131297841, 12);
        sViewsWithIds.put(2131297303, 13);
        sViewsWithIds.put(2131298333, 14);
        sViewsWithIds.put(2131298334, 15);
    }

    public GroupMenuBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 16 is the slot count: the root at 0 plus the fifteen mapped views.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private GroupMenuBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArrMapBindings) {
        // The argument order follows CategoryTabBinding's parameters, not the slot numbers. For
        // example, slot 13 is the first LinearLayout argument and slot 1 is the second
        // AuctionHorizontalScrollView. Swapping two slots of the same type would still compile but
        // bind the wrong views.
        super(dataBindingComponent, view, (LinearLayout) objArrMapBindings[13], (LinearLayout) objArrMapBindings[10], (LinearLayout) objArrMapBindings[2], (LinearLayout) objArrMapBindings[5], (LinearLayout) objArrMapBindings[7], (AuctionHorizontalScrollView) objArrMapBindings[12], (AuctionHorizontalScrollView) objArrMapBindings[1], (AuctionHorizontalScrollView) objArrMapBindings[6], (TextView) objArrMapBindings[11], (View) objArrMapBindings[14], (View) objArrMapBindings[15], (View) objArrMapBindings[3], (View) objArrMapBindings[4], (View) objArrMapBindings[8], (View) objArrMapBindings[9]);
        LinearLayout linearLayout = (LinearLayout) objArrMapBindings[0];
        this.rootLayout = linearLayout;
        // Clears the root's binding tag after mapping, then links the root to this binding.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to bind, so a pass only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass; 1 is the only bit used.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable ID without storing the value.
        return true;
    }
}
