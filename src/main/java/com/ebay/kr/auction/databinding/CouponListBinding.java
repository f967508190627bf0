/*
 * Abstract data-binding holder for a layout made of a constraint container and a web view that
 * shows a coupon list; it only stores the two view references and has no bindable variables.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.widget.WebViewEx;

public abstract class CouponListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final WebViewEx couponListWebView;

  public CouponListBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout container, WebViewEx couponListWebView) {
    // Zero observed local fields means no field-change tracking for this layout.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.couponListWebView = couponListWebView;
  }
}
