/*
 * Binds an optional address element to a layout, showing the address layer only when an element is
 * set and putting the element's text into the address view. Setters and invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings later takes those bits and pushes values to
 * the views. The parent class supplies the view fields and the mAddressInfo variable.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.auction.search.v3.data.UxElement;
import com.ebay.kr.mage.common.binding.BindingAdapters;

public class AddressBinding extends AddressListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The value on each entry is the slot in the bindings array that mapBindings fills, so slots
    // 3, 4 and 5 become the list and the two image views passed to the superclass.
    sViewsWithIds.put(2131297711, 3);
    sViewsWithIds.put(2131297167, 4);
    sViewsWithIds.put(2131297034, 5);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Bit 0x1 means addressInfo changed and bit 0x2 means everything must be rebound. The
   * constructor's invalidateAll replaces the starting -1 with 0x2.
   */
  private long mDirtyFlags = -1L;

  public AddressBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings resolves six slots: slot 0 is the root layout, slots 1 and 2 are found from the
    // layout itself, and slots 3 to 5 come from the id map.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private AddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[1], (AppCompatImageView) bindings[5],
        (AppCompatImageView) bindings[4], (RecyclerView) bindings[3], (AppCompatTextView) bindings[2]);
    // Tags are cleared after mapping so the views no longer carry binding markers, and setRootTag
    // then ties the root back to this binding.
    this.clAddressLayer.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAddress.setTag(null);
    setRootTag(root);
    // Forces a first full bind so the views reflect the initial null address, which hides the
    // layer.
    invalidateAll();
  }

  @Override
  public final void setAddressInfo(@Nullable UxElement addressInfo) {
    this.mAddressInfo = addressInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the same lock the setters use, so a setter that runs
    // during binding sets fresh bits and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UxElement addressInfo = mAddressInfo;
    String addressInfoText = null;
    boolean addressInfoNotNull = false;

    // Mask 0x3 covers both a changed address and a full invalidation, so either one recomputes the
    // values.
    if ((dirtyFlags & 0x3L) != 0) {
      // read (addressInfo) != null
      addressInfoNotNull = (addressInfo) != null;
      if (addressInfo != null) {
        // read addressInfo.text
        addressInfoText = addressInfo.getText();
      }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      // A null element hides the whole layer and sets null text; a non-null element with null text
      // still shows the layer.
      BindingAdapters.setVisible(this.clAddressLayer, addressInfoNotNull);
      TextViewBindingAdapter.setText(this.tvAddress, addressInfoText);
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
    // Only variable id 2 belongs to this layout; any other id returns false so the caller knows it
    // was not applied.
    if (2 == variableId) {
      setAddressInfo((UxElement) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing is enough because 0x2 already makes every binding in
      // executeBindings run.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
