/*
 * Binds one hit program cell: an image, a title and a sub text inside a clickable
 * ConstraintLayout. setData and setHolder store the cell data and the ActionItemViewHolder, set
 * their dirty bits and request a rebind. executeBindings copies and clears the bits under the
 * lock, then updates the views. A click on the root reaches onSourceClick through a
 * ViewClickListener that the constructor creates. That method forwards the clicked view and the
 * current data to the holder.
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

import app.display.viewdata.ViewData;
import com.ebay.kr.auction.generated.callback.ViewClickListener;
import com.ebay.kr.auction.zenbetor.ui.viewholders.ActionItemViewHolder;
import com.ebay.kr.mage.common.binding.BindingAdapters;

public class ItemDetailBinding2 extends ZenbeTorItemBinding4 implements ViewClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  @Nullable
  private final View.OnClickListener mCallback11;

  /**
   * Bits: 1 means the holder changed, 2 means the data changed and 4 means a full refresh
   * requested by invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public ItemDetailBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Slots 1 to 3 of the array are the image, the title text and the sub text; slot 0 is the
    // root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  // Receives the views mapped once from the layout and hands them to the parent.
  private ItemDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[3],
        (AppCompatTextView) bindings[2]);
    this.ivImage.setTag(null);
    this.mboundView0 = ((ConstraintLayout) bindings[0]);
    this.mboundView0.setTag(null);
    this.tvSub.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Created once with source id 1; onSourceClick does not read the id, because the root is the
    // only click source.
    this.mCallback11 = new ViewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Assigning 4 replaces any pending 1 or 2, but the mask 6 in executeBindings includes bit 4,
      // so the data is rebound anyway.
      mDirtyFlags = 4L;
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
    // Ids 39 and 24 match the ids notified by setHolder and setData. Any other id returns false.
    if (39 == variableId) {
      setHolder((ActionItemViewHolder) variable);
    } else if (24 == variableId) {
      setData((ViewData.HitProgramViewData.HitProgramCellData) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public final void setData(@Nullable ViewData.HitProgramViewData.HitProgramCellData Item) {
    mData = Item;
    synchronized (this) {
      // OR keeps other pending bits; for example, a pending 4 from the constructor stays set, so
      // the click listener is still attached.
      mDirtyFlags |= 2;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public final void setHolder(@Nullable ActionItemViewHolder Holder) {
    mHolder = Holder;
    synchronized (this) {
      // No mask in executeBindings tests bit 1: the holder is read only when a click happens, so
      // swapping it needs no view update.
      mDirtyFlags |= 1;
    }
    notifyPropertyChanged(39);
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ViewData.HitProgramViewData.HitProgramCellData data = mData;
    String dataImage = null;
    String dataTitle = null;
    String dataSubCopy = null;
    // Mask 6 covers bits 2 and 4. After setData the flags are 2, and 2 & 6 != 0, so the image and
    // texts update. After only setHolder the flags are 1, and 1 & 6 == 0, so nothing is rebound. A
    // null data passes null to every adapter.
    if ((dirtyFlags & 6) != 0) {
            if (data != null) {
                // read data.Image
                dataImage = data.getImage();
                // read data.Title
                dataTitle = data.getTitle();
                // read data.SubCopy
                dataSubCopy = data.getSubCopy();
            }
    }
    if ((dirtyFlags & 6) != 0) {
        BindingAdapters.setSrcImage(this.ivImage, dataImage, false, 0, null, false, false, null, false, false, 0, null);
        TextViewBindingAdapter.setText(this.tvSub, dataSubCopy);
        TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
    }
    // The listener is set only on a full refresh, because it reads holder and data at click time
    // rather than capturing them.
    if ((dirtyFlags & 4) != 0) {
        this.mboundView0.setOnClickListener(mCallback11);
    }
  }

  @Override
  public final void onSourceClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    ActionItemViewHolder holder = mHolder;
    ViewData.HitProgramViewData.HitProgramCellData data = mData;
    // holder != null
    boolean holderJavaLangObjectNull = (holder) != (null);
    if (holderJavaLangObjectNull) {
        // data may be null and is passed through as is, while a null holder turns the click into a
        // no-op.
        holder.executeItemClick(callbackArg_0, data);
    }
  }
}
