/*
 * Abstract data-binding class for a shortcut layout. It holds eight views, among them three
 * AppCompatImageViews, three text views, a LinearLayout and a RelativeLayout, plus seven bindable
 * variables: six strings and a TrackingViewHolder module. The constructor sets only the views; the
 * variables start null, and nothing in this class assigns them.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.main.common.TrackingViewHolder;

public abstract class ShortcutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivRVI;

  @NonNull
  public final AppCompatImageView ivShortCutImage;

  @NonNull
  public final LinearLayout llShortcut;

  @NonNull
  public final RelativeLayout rlShortcut;

  @NonNull
  public final AppCompatImageView titleImage;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final AppCompatTextView tvShortcut;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Colours are kept as strings; this class never parses them, so their format is up to whatever
   * code reads them.
   */
  @Bindable
  protected String mBgColor;

  @Bindable
  protected TrackingViewHolder mModule;

  @Bindable
  protected String mShortCutText;

  @Bindable
  protected String mShortcutTextColor;

  @Bindable
  protected String mTextColor;

  @Bindable
  protected String mTitleText1;

  @Bindable
  protected String mTitleText2;

  /**
   * ivRVI, ivShortCutImage and titleImage are all AppCompatImageView, so swapping those arguments
   * compiles but wires the wrong views.
   */
  public ShortcutBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView ivRVI,
      AppCompatImageView ivShortCutImage, LinearLayout llShortcut, RelativeLayout rlShortcut,
      AppCompatImageView titleImage, TextView tvMainTitle, AppCompatTextView tvShortcut,
      TextView tvSubTitle) {
    // The 0 passed here is the count of observable local fields, so no listeners are registered.
    super((Object) _bindingComponent, _root, 0);
    this.ivRVI = ivRVI;
    this.ivShortCutImage = ivShortCutImage;
    this.llShortcut = llShortcut;
    this.rlShortcut = rlShortcut;
    this.titleImage = titleImage;
    this.tvMainTitle = tvMainTitle;
    this.tvShortcut = tvShortcut;
    this.tvSubTitle = tvSubTitle;
  }
}
