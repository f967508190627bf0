/*
 * Holds the icon, title and end-padding views of an icon-and-title item with its
 * IconTitleItemViewData. No typed setter is declared, so the data is set through setVariable with
 * BR.data, as IconTitleItemBindingImpl does.
 */
package com.ralmelix.gds.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewdata.IconTitleItemViewData;

public abstract class IconTitleItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vEndPadding;

  @Bindable
  protected IconTitleItemViewData mData;

  public IconTitleItemBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatImageView ivIcon, AppCompatTextView tvTitle, View vEndPadding) {
    // Two observable local fields, matching the title and icon-resource LiveData slots the
    // implementation registers.
    super((Object) _bindingComponent, _root, 2);
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.vEndPadding = vEndPadding;
  }

  @Nullable
  public final IconTitleItemViewData getData() {
    return mData;
  }
}
