/*
 * Holds the ten child views of a data-bound button layout, passed in once at construction, plus
 * bindable model values: a button object, error, disabled and loading flags, texts, colour strings
 * and a link flag. The abstract setters belong to a concrete subclass, which must store each value
 * into its protected m-field for the getters here to see it. The getters only read those fields
 * back, so each returns null until its setter has run.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.ebay.kr.auction.main.widget.ActionComponentButton2;

public abstract class ActionButtonBinding2 extends ViewDataBinding {
  /**
   * Outer container of the button; like every view field here it is final and set once in the
   * constructor, so binding a different view tree needs a new instance.
   */
  @NonNull
  public final ConstraintLayout clBtnLayout;

  @NonNull
  public final ConstraintLayout clContents;

  @NonNull
  public final ConstraintLayout clText;

  @NonNull
  public final AppCompatImageView ivBtn;

  @NonNull
  public final LottieAnimationView lvLoading;

  @NonNull
  public final AppCompatTextView tvBtnText;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvTitle2;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vSelector;

  @Bindable
  protected ActionComponentButton2 mButton;

  /**
   * The flags are boxed Boolean, so null is a third state besides true and false, and anything
   * reading them must handle null before unboxing.
   */
  @Bindable
  protected Boolean mError;

  @Bindable
  protected Boolean mDisable;

  @Bindable
  protected Boolean mLoading;

  @Bindable
  protected String mBtnText;

  @Bindable
  protected String mBtnText2;

  @Bindable
  protected String mIconText;

  @Bindable
  protected String mLayerColor;

  @Bindable
  protected Boolean mUrlLink;

  @Bindable
  protected String mBorderColor;

  @Bindable
  protected String mTextColor;

  public ActionButtonBinding2(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout clBtnLayout, ConstraintLayout clContents, ConstraintLayout clText,
      AppCompatImageView ivBtn, LottieAnimationView lvLoading, AppCompatTextView tvBtnText,
      AppCompatTextView tvTitle1, AppCompatTextView tvTitle2, View vDivider, View vSelector) {
    // The Object cast selects the base constructor that takes a plain Object component, and 0
    // tells the base class that this binding observes no local fields.
    super((Object) _bindingComponent, _root, 0);
    this.clBtnLayout = clBtnLayout;
    this.clContents = clContents;
    this.clText = clText;
    this.ivBtn = ivBtn;
    this.lvLoading = lvLoading;
    this.tvBtnText = tvBtnText;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.vDivider = vDivider;
    this.vSelector = vSelector;
  }

  /**
   * Every setter accepts null; the implementing subclass decides how each value, null included,
   * reaches the views.
   */
  public abstract void setButton(@Nullable ActionComponentButton2 button);

  public abstract void setError(@Nullable Boolean error);

  public abstract void setDisable(@Nullable Boolean disable);

  public abstract void setLoading(@Nullable Boolean loading);

  public abstract void setBtnText(@Nullable String btnText);

  public abstract void setBtnText2(@Nullable String btnText2);

  public abstract void setIconText(@Nullable String iconText);

  public abstract void setUrlLink(@Nullable Boolean urlLink);

  public abstract void setBorderColor(@Nullable String borderColor);

  public abstract void setTextColor(@Nullable String textColor);

  /**
   * Returns the last stored value with no copy or default, so null comes back for a value that was
   * never set.
   */
  @Nullable
  public ActionComponentButton2 getButton() {
    return mButton;
  }

  @Nullable
  public Boolean getError() {
    return mError;
  }

  @Nullable
  public Boolean getDisable() {
    return mDisable;
  }

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @Nullable
  public String getBtnText() {
    return mBtnText;
  }

  @Nullable
  public String getBtnText2() {
    return mBtnText2;
  }

  @Nullable
  public String getIconText() {
    return mIconText;
  }

  @Nullable
  public Boolean getUrlLink() {
    return mUrlLink;
  }

  @Nullable
  public String getBorderColor() {
    return mBorderColor;
  }

  @Nullable
  public String getTextColor() {
    return mTextColor;
  }
}
