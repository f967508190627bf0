/*
 * Concrete binding for the numbered dot layout. mapBindings walks the inflated view into a
 * four-slot array, and the private constructor hands slots 1 to 3 up to ContentsDotBinding while
 * keeping slot 0 as the root. The layout declares no variables, so each rebind only clears the
 * dirty flag.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentsDotNumberBinding extends ContentsDotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        // The id table places views by id into slots 1, 2 and 3, and leaves slot 0 for the root.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131298368, 1);
        sViewsWithIds.put(2131298147, 2);
        sViewsWithIds.put(2131297973, 3);
    }

    public ContentsDotNumberBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The count 4 covers slot 0 plus the three id slots; a smaller count would leave the array
        // too short for the casts in the private constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    // Takes the views already found by mapBindings
    private ContentsDotNumberBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slot position decides which view becomes which field: slot 3 becomes tvContents, slot 2
        // becomes tvNumber and slot 1 becomes vDot.
        super(dataBindingComponent, view, (TextView) mapBindings[3], (TextView) mapBindings[2], (View) mapBindings[1]);
        // The -1 marks every bit dirty only until invalidateAll, at the end of this constructor,
        // replaces it with 1.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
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

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
