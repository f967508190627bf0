/*
 * Holds a RelativeLayout root, a second RelativeLayout reference and a WebView for a dialog;
 * getRoot returns whatever rootView currently holds.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SmileClubDialogBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public RelativeLayout root;

  @NonNull
  public WebView smileClubDlgWebView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
