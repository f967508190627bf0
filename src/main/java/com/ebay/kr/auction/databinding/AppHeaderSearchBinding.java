package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Search header with a logo button, a search bar, a keyword field with a reset button, a search
 * button, a cancel text and an underline.
 */
public final class AppHeaderSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appHeaderLogoBtn;

  @NonNull
  public final RelativeLayout appHeaderSearchBar;

  @NonNull
  public final ImageView appHeaderSearchBtn;

  @NonNull
  public final TextView appHeaderSearchCancel;

  @NonNull
  public final EditText appHeaderSearchKeywordEdit;

  @NonNull
  public final ImageView appHeaderSearchKeywordResetBtn;

  @NonNull
  public final View appHeaderUnderline;

  /**
   * All eight arguments are non-null and map one to one onto final fields. The root is passed
   * first.
   */
  public AppHeaderSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appHeaderLogoBtn, @NonNull RelativeLayout appHeaderSearchBar,
      @NonNull ImageView appHeaderSearchBtn, @NonNull TextView appHeaderSearchCancel,
      @NonNull EditText appHeaderSearchKeywordEdit,
      @NonNull ImageView appHeaderSearchKeywordResetBtn, @NonNull View appHeaderUnderline) {
    this.rootView = rootView;
    this.appHeaderLogoBtn = appHeaderLogoBtn;
    this.appHeaderSearchBar = appHeaderSearchBar;
    this.appHeaderSearchBtn = appHeaderSearchBtn;
    this.appHeaderSearchCancel = appHeaderSearchCancel;
    this.appHeaderSearchKeywordEdit = appHeaderSearchKeywordEdit;
    this.appHeaderSearchKeywordResetBtn = appHeaderSearchKeywordResetBtn;
    this.appHeaderUnderline = appHeaderUnderline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
