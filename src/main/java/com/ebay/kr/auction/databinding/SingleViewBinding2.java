/*
 * Concrete data-binding class for a layout whose ConstraintLayout root holds one child,
 * mainSingleView. mapBindings fills two slots, the root at 0 and the child at 1, and the child
 * goes to the SingleViewBaseBinding constructor. No variables are bound, so the binding cycle only
 * sets a dirty flag in invalidateAll and clears it in executeBindings, and hasPendingBindings
 * reports whether that flag is still set.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.R;

public class SingleViewBinding2 extends SingleViewBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1 is for the single child; slot 0 is the root, hence the array size of 2 below.
        sViewsWithIds.put(R.id.mainSingleView, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // Notify that all properties are updated.
    private long mDirtyFlags = -1L;

    public SingleViewBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // Receives the views looked up once by mapBindings
    private SingleViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Resets the root's plain tag to null once mapping has found the view.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Forces one initial rebind pass; executeBindings then only clears the flag.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        @Nullable boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
