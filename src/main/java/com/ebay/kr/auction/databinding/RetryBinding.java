/*
 * Binds an error or retry layout whose four child views are handed to the superclass and whose
 * root only has its tag cleared. Its executeBindings writes nothing to the views. setVariable
 * stores the retry flag directly, so the dirty flags change only through invalidateAll and
 * executeBindings.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RetryBinding extends ErrorViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The value on each entry is the slot mapBindings fills; slots 1 to 4 are the views the
    // constructor passes on in the order 4, 3, 1, 2.
    sViewsWithIds.put(2131296830, 1);
    sViewsWithIds.put(2131296831, 2);
    sViewsWithIds.put(2131296829, 3);
    sViewsWithIds.put(2131296828, 4);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public RetryBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Five slots: slot 0 is the root layout and slots 1 to 4 come from the id map above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private RetryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3],
        (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 49 is written straight into mIsRetry without touching mDirtyFlags or requesting
    // a rebind; any other id returns false.
    if (49 == variableId) {
      mIsRetry = (Boolean) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Marks a full rebind and requests it, which here only leads to the flags being cleared
      // again.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
