/*
 * Concrete data binding for an expandable item layout with no bindable variables. The constructor
 * maps five slots, the root plus four views found by ID, and passes the four to
 * CategoryItemBinding3. The rebind cycle only clears the dirty flag, but invalidateAll and
 * executeBindings still follow the base-class protocol so hasPendingBindings reports correctly.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExpandableItemBinding extends CategoryItemBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // View IDs map to slots 1 to 4. Slot 0 is the root, which is found by its tag instead.
        sparseIntArray.put(2131298403, 1);
        sViewsWithIds.put(2131297623, 2);
        sViewsWithIds.put(2131297965, 3);
        sViewsWithIds.put(2131297139, 4);
    }

    public ExpandableItemBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 5 is the slot count, indexes 0 to 4.
        this(view, dataBindingComponent, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ExpandableItemBinding(View view, DataBindingComponent dataBindingComponent, Object[] objArrMapBindings) {
        super(dataBindingComponent, view, (ImageView) objArrMapBindings[4], (RelativeLayout) objArrMapBindings[2], (TextView) objArrMapBindings[3], (View) objArrMapBindings[1]);
        // The root's tag is cleared after mapping, and setRootTag then links the view back to this
        // binding.
        ConstraintLayout constraintLayout = (ConstraintLayout) objArrMapBindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // There is nothing to push into views. Clearing the flag is all a pass does, and
        // afterwards hasPendingBindings returns false.
        synchronized (this) {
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
            // Value 1 is the only dirty bit; any nonzero value means a pass is pending.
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
        // Returns true for any ID without storing the value.
        return true;
    }
}
