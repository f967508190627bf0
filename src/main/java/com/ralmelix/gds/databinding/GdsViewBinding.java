/*
 * Base binding that exposes the four views shared by button-style layouts and holds the
 * ButtonViewData they show; subclasses implement setData and do the actual binding.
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

import viewdata.ButtonViewData;

/**
 * Binding base for layouts with a root, two icons and a title, all driven by one ButtonViewData.
 */
public abstract class GdsViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView ivLeftIcon;

  @NonNull
  public final AppCompatImageView ivRightIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Written by the subclass setData and read back through getData; it stays null until data is
   * set.
   */
  @Bindable
  protected ButtonViewData mData;

  public GdsViewBinding(DataBindingComponent component, View view,
      ConstraintLayout clRoot, AppCompatImageView ivLeftIcon, AppCompatImageView ivRightIcon,
      AppCompatTextView tvTitle) {
    // The 4 is the number of local observable slots; GdsButtonBindingImpl uses slots 0 to 3 for
    // its four LiveData values.
    super((Object) component, view, 4);
    this.clRoot = clRoot;
    this.ivLeftIcon = ivLeftIcon;
    this.ivRightIcon = ivRightIcon;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable ButtonViewData data);

  @Nullable
  public ButtonViewData getData() {
    return mData;
  }
}
