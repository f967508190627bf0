/*
 * Data-binding class for a list cell that binds no variables. The constructor maps four slots out
 * of the layout. It passes a LinearLayout, a RecyclerView and a TextView to the parent and wraps
 * slot 1 in a BottomLineBinding. The dirty flag is its only state: invalidateAll sets it and
 * requests a rebind, executeBindings just clears it, and setVariable stores nothing.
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
import androidx.recyclerview.widget.RecyclerView;

public class CellListBinding extends GeneralServiceListBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set, so the binding counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final BottomLineBinding mboundView0;

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(2131298264, 2);
        sViewsWithIds.put(2131297701, 3);
    }

    public CellListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 4 is the size of the bindings array. Slots 2 and 3 are filled through sViewsWithIds;
        // slots 0 and 1 are resolved by mapBindings from the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CellListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (RecyclerView) bindings[3], (TextView) bindings[2]);
        this.llCellRootView.setTag(null);
        Object childAt = bindings[1];
        // The same LinearLayout goes in as both arguments; if slot 1 is empty, the field stays
        // null.
        this.mboundView0 = childAt != null ? new BottomLineBinding((LinearLayout) childAt, (LinearLayout) childAt) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so a binding pass only resets the flag, which makes
            // hasPendingBindings return false.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variableObj) {
        // Returns true for every variable id while storing nothing, so no id is ever reported as
        // unknown.
        return true;
    }
}
