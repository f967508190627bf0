/*
 * Concrete binding for the category cell with an overlay. It locates the root ConstraintLayout and
 * three child views and hands them to CategoryItemBinding4; it binds no variables. The static
 * table maps three layout view ids to array slots 1 to 3, and slot 0 is the root. The dirty flag
 * only records that a pass is pending, and executeBindings clears it without touching any view, so
 * callers set content directly on the exposed fields.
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

public class CategoryItemWithOverlayBinding extends CategoryItemBinding4 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot number given here must match the cast in the private constructor: slot 1 is the
    // image, slot 2 the text and slot 3 the overlay.
    sViewsWithIds.put(2131297061, 1);
    sViewsWithIds.put(2131297965, 2);
    sViewsWithIds.put(2131298345, 3);
  }

  public CategoryItemWithOverlayBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // The 4 is the size of the bindings array: the root plus the three mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped once from the layout and hands them to the parent.
  private CategoryItemWithOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, (View) bindings[3], (ImageView) bindings[1], (TextView) bindings[2], bindingComponent);
    this.mDirtyFlags = -1L;
    this.mboundView0 = ((ConstraintLayout) bindings[0]);
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Only the single bit 1 exists here, and it just marks that a pass is pending.
      mDirtyFlags = 1;
    }
    requestRebind();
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
    // Reports every variable id as accepted while storing nothing.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Only clears the pending flag; no view is updated in this pass.
        mDirtyFlags = 0;
    }
  }
}
