/*
 * Binds an AllKillLmoData object to a layout with one image and one text inside a
 * ConstraintLayout. The constructor finds the views once through mapBindings and hands them to
 * LmoBinding. setLmoData, directly or through setVariable, stores the data, sets dirty bit 1 and
 * requests a rebind. executeBindings later reads and clears the bits under the lock and pushes
 * values to the views. Bit 2 is set only by invalidateAll; it also rebinds image and text, and it
 * is the only bit that applies the root layer styling.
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

import com.ebay.kr.auction.common.AuctionBindingAdapters;
import com.ebay.kr.auction.data.allkill.AllKillLmoData;
import com.ebay.kr.mage.common.binding.BindingAdapters;

public class AllKillLmoBinding extends LmoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Dirty bits: 1 means the data changed and 2 means a full refresh. The initial -1 is replaced by
   * 2 when the constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public AllKillLmoBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings walks the root once and returns a three-slot array: slot 0 is the root layout,
    // slot 1 the image and slot 2 the text.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped once from the layout and hands them to the parent.
  private AllKillLmoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
    this.ivLmo.setTag(null);
    this.mboundView0 = ((ConstraintLayout) bindings[0]);
    this.mboundView0.setTag(null);
    this.tvLmo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning rather than OR-ing drops a pending bit 1, but the mask 3 in executeBindings also
      // reacts to bit 2, so the data is still rebound.
      mDirtyFlags = 2L;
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
    boolean variableSet = true;
    // 60 is the same id that setLmoData notifies; any other id returns false, which tells the
    // caller the variable was not taken.
    if (60 == variableId) {
      setLmoData((AllKillLmoData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLmoData(@Nullable AllKillLmoData LmoData) {
    mLmoData = LmoData;
    synchronized (this) {
      // OR keeps a pending bit 2 from invalidateAll, so the root styling is not skipped.
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(60);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0l;
    synchronized(this) {
        // Copying and clearing the flags inside the lock means a setter that runs during this pass
        // sets a fresh bit and triggers another pass instead of being wiped out.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    AllKillLmoData lmoData = mLmoData;
    String lmoDataImageUrl = null;
    String lmoDataText = null;
    // Example: after setLmoData alone the flags are 1, so 1 & 3 != 0 refreshes image and text,
    // while 1 & 2 == 0 skips the root styling. A null lmoData passes null to both adapters.
    if ((dirtyFlags & 3) != 0) {
            if (lmoData != null) {
                // read lmoData.ImageUrl
                lmoDataImageUrl = lmoData.getImageUrl();
                // read lmoData.Text
                lmoDataText = lmoData.getText();
            }
    }
    if ((dirtyFlags & 3) != 0) {
        BindingAdapters.setSrcImage(this.ivLmo, lmoDataImageUrl, false, 0, null, false, false, null, true, false, 0, null);
        TextViewBindingAdapter.setText(this.tvLmo, lmoDataText);
    }
    // Runs only after invalidateAll, so the layer styling with two resource colours and the value
    // 10 is applied per full refresh, not on each data change.
    if ((dirtyFlags & 2) != 0) {
        AuctionBindingAdapters.setViewLayerValue(this.mboundView0, getColorFromResource(this.mboundView0, 2131100722), 10, getColorFromResource(this.mboundView0, 2131099827), null);
    }
  }
}
