/*
 * Concrete AdLayerBinding for a layout with a root ConstraintLayout and two AppCompatImageViews.
 * Two layout ids are mapped to slots 1 and 2 of a three-slot array built by mapBindings, and slot
 * 0 is the root. No variables are bound: the dirty flag only marks that a pass is pending, and
 * executeBindings clears it and leaves the views unchanged. Images must therefore be set by
 * callers through the exposed fields.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImagePairBinding extends AdLayerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slot numbers decide which field each view lands in: slot 1 becomes the first image
    // argument and slot 2 the second.
    sViewsWithIds.put(2131297031, 1);
    sViewsWithIds.put(2131297163, 2);
  }

  public ImagePairBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped once from the layout and hands them to the parent.
  private ImagePairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1],
        (AppCompatImageView) bindings[2]);
    this.mDirtyFlags = -1L;
    this.clRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The single bit 1 only records that a pass is pending.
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
    // Accepts every variable id without storing it.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // Clears the pending flag only; no image is loaded here.
        mDirtyFlags = 0;
    }
  }
}
