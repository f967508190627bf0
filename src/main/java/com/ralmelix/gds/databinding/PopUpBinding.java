/*
 * Exposes a pop-up layout's content container, background container, close icon and title,
 * together with the PopoverViewData they show. PopUpBindingImpl supplies setData, and getData
 * returns the last value stored in mData, or null before any.
 */
package com.ralmelix.gds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import gds.viewdata.PopoverViewData;

public abstract class PopUpBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clPopUpBg;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected PopoverViewData mData;

  public PopUpBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout clContent, ConstraintLayout clPopUpBg, AppCompatImageView ivClose,
      AppCompatTextView tvTitle) {
    // Zero observable local fields: data changes reach the views only through setData.
    super((Object) _bindingComponent, _root, 0);
    this.clContent = clContent;
    this.clPopUpBg = clPopUpBg;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable PopoverViewData data);

  @Nullable
  public PopoverViewData getData() {
    return mData;
  }
}
