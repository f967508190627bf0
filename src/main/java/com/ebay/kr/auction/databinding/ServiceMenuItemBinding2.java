/*
 * Abstract data-binding class for a service menu item with three image views, a name text view and
 * one bindable GeneralServiceItemViewHolder variable. inflate gets the binding for
 * service_menu_general_item from the data binding runtime. A subclass implements the setter that
 * stores the variable, and the getter reads the same protected field.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.view.serviceMenuViewHolder.GeneralServiceItemViewHolder;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

public abstract class ServiceMenuItemBinding2 extends ViewDataBinding {
  /**
   * Stays null until an implementation of the abstract setter assigns it, so the getter may return
   * null.
   */
  @Bindable
  protected GeneralServiceItemViewHolder mServiceMenuGeneralItemViewHolder;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final ImageView ivNewIcon;

  @NonNull
  public final TextView tvItemName;

  public ServiceMenuItemBinding2(DataBindingComponent _bindingComponent, View _root, ImageView ivAppIcon,
      ImageView ivItemImage, ImageView ivNewIcon, TextView tvItemName) {
    // The 0 here is the count of observable local fields; the binding registers no change
    // listeners of its own.
    super((Object) _bindingComponent, _root, 0);
    this.ivAppIcon = ivAppIcon;
    this.ivItemImage = ivItemImage;
    this.ivNewIcon = ivNewIcon;
    this.tvItemName = tvItemName;
  }

  public abstract void setServiceMenuGeneralItemViewHolder(
      @Nullable GeneralServiceItemViewHolder serviceMenuGeneralItemViewHolder);

  @NonNull
  public static ServiceMenuItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the service_menu_general_item layout id and the default DataBindingComponent;
    // attachToRoot has the usual LayoutInflater meaning.
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_menu_general_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public GeneralServiceItemViewHolder getServiceMenuGeneralItemViewHolder() {
    return mServiceMenuGeneralItemViewHolder;
  }
}
