/*
 * Concrete binding for the list-and-title layout. It maps views into a three-slot array, keeps the
 * root ConstraintLayout in its own field and tracks a single dirty bit. No variables are bound, so
 * setVariable accepts any id and executeBindings only clears the flag.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.auction.R;

public class ListTitleBindingImpl extends ListTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static  {
    // Slot 0 is the root ConstraintLayout, so the title and list take slots 1 and 2 and
    // mapBindings is asked for 3 slots.
    SparseIntArray sivArray = new SparseIntArray();
    sivArray.put(R.id.tvTitle, 1);
    sivArray.put(R.id.rvList, 2);
    sViewsWithIds = sivArray;
  }

  /**
   * Kept here because the superclass stores only the list and title, not the root.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public ListTitleBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  // Views are mapped once and handed to the superclass constructor.
  private ListTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed list first, then title, to match the superclass parameter order rather than
    // slot order.
    super(bindingComponent, root, (RecyclerView) bindings[2], (AppCompatTextView) bindings[1]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The only dirty bit; hasPendingBindings reports true until executeBindings sets it back to
      // 0.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
