/*
 * Abstract data-binding holder for a layout with one action button; it keeps the button view and
 * two bindable variables, a button component model and a tracking view holder, for a concrete
 * subclass to bind.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.item.ItemTabElementModel.ActionButtonComponentModel;
import com.ebay.kr.auction.main.common.TrackingViewHolder;
import com.ebay.kr.auction.main.widget.ActionComponentButton2;

public abstract class ActionButtonBinding extends ViewDataBinding {
  @NonNull
  public final ActionComponentButton2 clActionButton;

  @Bindable
  protected ActionButtonComponentModel mData;

  @Bindable
  protected TrackingViewHolder mModule;

  public ActionButtonBinding(DataBindingComponent _bindingComponent, View _root,
      ActionComponentButton2 clActionButton) {
    // Zero is passed as the count of observed local fields, so no field-change listeners are set
    // up for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.clActionButton = clActionButton;
  }
}
