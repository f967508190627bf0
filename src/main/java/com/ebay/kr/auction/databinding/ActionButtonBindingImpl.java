/*
 * Binds a layout whose ConstraintLayout root holds one ActionComponentButton2, pushing an
 * ActionButtonComponentModel into that button. setVariable stores either the model or a
 * TrackingViewHolder; only storing the model sets a dirty bit, notifies listeners and asks for a
 * rebind, while invalidateAll sets its own bit. executeBindings takes and clears the dirty bits
 * under the lock, then hands the model to the button when either bit was set. The constructor maps
 * the views, clears their tags and ends with invalidateAll so the first pass binds.
 */
package com.ebay.kr.auction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.item.ItemTabElementModel;

import com.ebay.kr.auction.main.common.TrackingViewHolder;
import com.ebay.kr.auction.main.widget.ActionComponentButton2;

public class ActionButtonBindingImpl
  extends ActionButtonBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Starts at -1 so every bit reads dirty until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout rootLayout;
  
  public ActionButtonBindingImpl(@NonNull View paramView, @Nullable DataBindingComponent paramDataBindingComponent)
  {
    this(paramView, paramDataBindingComponent, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 2, sIncludes, sViewsWithIds));
  }

  private ActionButtonBindingImpl(View paramView, DataBindingComponent paramDataBindingComponent, Object[] bindings)
  {
    super(paramDataBindingComponent, paramView, (ActionComponentButton2)bindings[1]);
    // Clearing the tags removes the markers mapBindings matched to find these views; setRootTag
    // then ties this binding to the root view.
    clActionButton.setTag(null);
    rootLayout = ((ConstraintLayout)bindings[0]);
    rootLayout.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ItemTabElementModel.ActionButtonComponentModel localActionButtonComponentModel = mData;
    // 0x6 covers bit 0x2 (model set) and bit 0x4 (invalidateAll); e.g. after setVariable(24, m)
    // the flags are 0x2, and 0x2 & 0x6 = 0x2, so m is pushed to the button.
    if ((l & 0x6) != 0L) {
      clActionButton.setActionButtonComponent(localActionButtonComponentModel);
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  public final boolean setVariable(int paramInt, @Nullable Object paramObject)
  {
    if (63 == paramInt)
    {
      // Only stored: no dirty bit is set and no rebind is requested, and executeBindings never
      // reads this field.
      mModule = ((TrackingViewHolder)paramObject);
    }
    else
    {
      if (24 != paramInt) {
        return false;
      }
      mData = ((ItemTabElementModel.ActionButtonComponentModel)paramObject);
      synchronized (this)
      {
        mDirtyFlags |= 0x2;
      }
      notifyPropertyChanged(24);
      super.requestRebind();
    }
    return true;
  }
}
