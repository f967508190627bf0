/*
 * Concrete data binding for a brand-row layout that has no bound variables. The public constructor
 * maps the inflated hierarchy into a 13-slot array and hands the typed views to the
 * CyteroBrandRowBinding superclass. The dirty-flag methods only track whether a rebind is pending,
 * and because executeBindings sets no view properties, a rebind just clears the flag.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CyteroBrandBinding extends CyteroBrandRowBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry pairs a view resource id with its slot in the bindings array; slot 0 is left
        // for the tagged root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297632, 1);
        sViewsWithIds.put(2131297098, 2);
        sViewsWithIds.put(2131298012, 3);
        sViewsWithIds.put(2131297633, 4);
        sViewsWithIds.put(2131297634, 5);
        sViewsWithIds.put(2131297099, 6);
        sViewsWithIds.put(2131298013, 7);
        sViewsWithIds.put(2131297635, 8);
        sViewsWithIds.put(2131297636, 9);
        sViewsWithIds.put(2131297100, 10);
        sViewsWithIds.put(2131298014, 11);
        sViewsWithIds.put(2131297637, 12);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x1; any
     * nonzero value means a rebind is pending.
     */
    private long mDirtyFlags = -1;

    public CyteroBrandBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 13 is the slot count: the root at index 0 plus twelve mapped views, enough to hold the
        // highest index in sViewsWithIds, which is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CyteroBrandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot used for each cast must match sViewsWithIds and the superclass parameter order;
        // for example slot 2 becomes the first ImageView and slot 3 the first TextView.
        super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[10],
                (LinearLayout) bindings[0], (RelativeLayout) bindings[1], (RelativeLayout) bindings[4],
                (RelativeLayout) bindings[5], (RelativeLayout) bindings[8], (RelativeLayout) bindings[9],
                (RelativeLayout) bindings[12], (TextView) bindings[3], (TextView) bindings[7],
                (TextView) bindings[11]);
        // Clears the binding tag that the layout carries, so it is not mistaken for app data after
        // binding.
        this.llCyteroBrandRowLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings first runs.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value; this binding keeps no variables.
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the flag, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
