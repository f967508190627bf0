/*
 * Abstract data binding for an error view with a title, a description, an icon and an action text,
 * plus one bindable Boolean retry flag.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

abstract public class ErrorViewBinding extends ViewDataBinding {

  @NonNull public final AppCompatTextView errorActionText;
  @NonNull public final AppCompatTextView errorDescription;
  @NonNull public final AppCompatImageView errorIcon;
  @NonNull public final AppCompatTextView errorTitle;

  /**
   * No setter or getter is declared here, so only a subclass can set or read it.
   */
  @Bindable protected Boolean mIsRetry;

  public ErrorViewBinding(DataBindingComponent _bindingComponent, View _root,
      AppCompatTextView errorActionText, AppCompatTextView errorDescription,
      AppCompatImageView errorIcon, AppCompatTextView errorTitle) {
    // Passing 0 tells the base class the layout observes no fields.
    super((Object) _bindingComponent, _root, 0);
    this.errorActionText = errorActionText;
    this.errorDescription = errorDescription;
    this.errorIcon = errorIcon;
    this.errorTitle = errorTitle;
  }
}
