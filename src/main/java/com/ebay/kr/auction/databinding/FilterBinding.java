/*
 * Concrete FilterItemBinding2 that declares no bound variables. The constructor maps the layout's
 * views once through sViewsWithIds and hands them to the superclass. Afterwards, invalidateAll and
 * executeBindings only set and clear mDirtyFlags; no view content changes on a rebind.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FilterBinding extends FilterItemBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to positions in the bindings array that mapBindings fills. Index 0 is
     * reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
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

    static {
        sViewsWithIds.put(2131298045, 1);
        sViewsWithIds.put(2131296612, 2);
        sViewsWithIds.put(2131298048, 3);
        sViewsWithIds.put(2131297115, 4);
    }

    public FilterBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 5 is the length of the bindings array: the root at index 0 plus the four mapped ids
        // at indices 1 to 4.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once from the layout.
    private FilterBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Array indices come from sViewsWithIds, with 0 the root. The superclass's parameter
        // order, not index order, decides which field receives each view.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[2], (ImageView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        // Marks everything dirty during construction; invalidateAll just below replaces this with
        // 1.
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to locate the view, so it does not linger on the
        // inflated view.
        this.clFilterContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Sets one dirty bit and then asks for a rebind. hasPendingBindings reports true until
            // executeBindings resets the flags to 0.
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }
}
