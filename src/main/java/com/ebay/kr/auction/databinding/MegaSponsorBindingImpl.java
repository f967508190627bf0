/*
 * Maps the mega sponsor root and image once, then tracks only a dirty flag, since there are no
 * variables to apply. Construction maps the views, sets the root tag and invalidates;
 * executeBindings later just clears the flag.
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

import com.ebay.kr.auction.R;

public class MegaSponsorBindingImpl extends MegaSponsorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps ivMegaSponsor to slot 1 of the array that mapBindings fills; slot 0 holds clRootLayout,
    // as the casts in the private constructor show.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivMegaSponsor, 1);
  }

  /**
   * Starts with every bit set so the binding counts as pending even before the first
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public MegaSponsorBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // The 2 sizes the array for the two mapped views, indexes 0 and 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped once by mapBindings so they can be passed to the super constructor.
  private MegaSponsorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatImageView) bindings[1]);

    this.clRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // The single bit marks the one pending rebind; requestRebind then schedules executeBindings.
      mDirtyFlags = 0x1L;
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
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
