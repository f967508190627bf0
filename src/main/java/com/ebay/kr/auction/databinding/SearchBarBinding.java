/*
 * Holds a RelativeLayout root and three ImageViews in non-final fields, and getRoot returns
 * whatever root the field holds.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 검색 바
 */
public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public ImageView widgetLogo;

  @NonNull
  public ImageView widgetSearchIcon;

  @NonNull
  public ImageView widgetSearchText;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
