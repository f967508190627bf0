/*
 * Holds references to a RelativeLayout root and the WebViewEx inside it, with bind finding the web
 * view by id. The root is reachable both as clRoot and through getRoot or getRootLayout, because
 * bind passes the same view for both.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.auction.R;
import com.ebay.kr.mage.ui.widget.WebViewEx;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clRoot;

  @NonNull
  public final WebViewEx wvWeb;

  public WebViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout clRoot,
      @NonNull WebViewEx wvWeb) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.wvWeb = wvWeb;
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself serves as clRoot, so only the web view needs a lookup; a root that is not
      // a RelativeLayout throws ClassCastException before any lookup runs.
      RelativeLayout clRoot = (RelativeLayout) rootView;

      id = R.id.wv_web;
      WebViewEx wvWeb = ViewBindings.findChildViewById(rootView, id);
      if (wvWeb == null) {
        break missingId;
      }

      // The same view is passed as both rootView and clRoot.
      return new WebViewBinding(clRoot, clRoot, wvWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public final RelativeLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
