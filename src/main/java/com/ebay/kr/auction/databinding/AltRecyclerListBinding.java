/*
 * Binds a layout whose root is a ConstraintLayout holding one RecyclerView, as a concrete
 * ListBinding2. The public constructor has ViewDataBinding.mapBindings walk the view tree into a
 * two-slot array. The private constructor then hands slot 1 to the superclass as the list and
 * keeps slot 0 as the root. No variables are bound, so mDirtyFlags only records whether a rebind
 * is pending: invalidateAll raises it and executeBindings lowers it.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class AltRecyclerListBinding extends ListBinding2 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Registers that view id under bindings slot 1, so mapBindings places the view there for
        // the cast to RecyclerView in the private constructor.
        sViewsWithIds.put(2131297711, 1);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1 so a binding is pending from the moment the object exists; invalidateAll then
     * overwrites it with 1.
     */
    private long mDirtyFlags = -1L;

    public AltRecyclerListBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    private AltRecyclerListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag(view) records this binding on the view.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Runs last, after every field is assigned, so the first rebind it schedules sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to write to the views, a pass only marks the binding clean.
            mDirtyFlags = 0;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and ignores the value, because this layout declares no
        // variables.
        return true;
    }
}
