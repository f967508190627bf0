/*
 * Data binding for a layout holding a RecyclerView and a spacer view that binds no variables. Its
 * only state is a one-bit dirty flag, which invalidateAll sets and executeBindings clears.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.auction.R;

public class RecyclerLayoutBinding extends RecyclerListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  static {
    // Always null here, because this layout includes no other layouts.
    sIncludes = null;

    sViewsWithIds = new SparseIntArray();
        // Two ids map to slots 1 and 2, and slot 0 is the root, so mapBindings fills a
        // three-element array.
        sViewsWithIds.put(R.id.space_up, 1);
        sViewsWithIds.put(R.id.bg_white, 2);
  }

  public RecyclerLayoutBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  // Views are mapped once, before the superclass is constructed.
  private RecyclerLayoutBinding(@NonNull View view, @Nullable DataBindingComponent bindingComponent, Object[] views) {
    // Slot 2 is passed as a RecyclerView and slot 1 as a plain View, in the order the superclass
    // constructor takes them.
    super(bindingComponent, view, ((RecyclerView)views[2]), ((View)views[1]));

    mboundView0 = ((ConstraintLayout)views[0]);
    mboundView0.setTag(null);

    setRootTag(view);

    // Sets the flag and requests the first pass, which only clears it.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so a pass only resets the flag.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction or invalidateAll until executeBindings runs.
      if (mDirtyFlags != 0L) {
        return true;
      }
      else {
        return false;
      }
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }

    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int state) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object object) {
    // Returns true for any id without storing anything.
    return true;
  }
}
