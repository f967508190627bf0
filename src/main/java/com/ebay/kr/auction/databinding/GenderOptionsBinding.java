/*
 * Concrete binding for the gender selection layout, with three option TextViews and a LinearLayout
 * root. The constructor has mapBindings sort the tagged views into a four-slot array using the
 * static id table. It hands the three text views to GenderSelectBinding, then clears the root's
 * tag and records this binding as the view's root tag. The class holds no variables, so its dirty
 * flags only track whether a rebind is still pending.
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

import com.ebay.kr.auction.R;

public class GenderOptionsBinding extends GenderSelectBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each option id to its slot in the bindings array: all to 1, male to 2, female to 3;
     * slot 0 holds the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout llRoot;
    /**
     * Starts at -1, with every bit set, so a new binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tv_gender_all, 1);
        sViewsWithIds.put(R.id.tv_gender_male, 2);
        sViewsWithIds.put(R.id.tv_gender_female, 3);
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // XOR with 0 leaves the value unchanged, so this returns true exactly when any dirty
            // bit is set.
            if (((this.mDirtyFlags ^ 0) != 0 ? 1 : 0) == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // The class has no variable fields, so nothing is stored, yet true is returned for every
        // id.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags is the whole bind step here; no view is written.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets a single dirty bit so hasPendingBindings turns true, then asks the base class
            // to schedule executeBindings.
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    public GenderOptionsBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The 4 is the slot count: the root plus the three option views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private GenderOptionsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are reordered to match the superclass parameters (all, female, male): bindings[1]
        // is all, bindings[3] is female and bindings[2] is male, following the id table.
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag((Object) null);
        // setRootTag stores this binding on the root view so the view can later be resolved back
        // to its binding.
        setRootTag(view);
        invalidateAll();
    }
}
