/*
 * Holds public references to a browser screen's header bar, bottom navigation, go and toggle
 * buttons, address edit text, container layouts, progress bar, WebView and scroll shadow line, all
 * as non-final fields. getRoot hands out the root field as this binding's root view.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.AuctionAppBottomNavigation;
import com.ebay.kr.auction.common.AuctionAppHeader;

public final class WebBrowserDevBinding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @NonNull
  public AuctionAppHeader appHeaderBar;

  @NonNull
  public AuctionAppBottomNavigation appNavigationBar;

  @NonNull
  public Button btnWebBrowserDevGo;

  @NonNull
  public Button btnWebBrowserDevToggle;

  @NonNull
  public EditText edWebBrowser;

  @NonNull
  public LinearLayout llWebBrowserDev;

  @NonNull
  public RelativeLayout root;

  @NonNull
  public ProgressBar shippingTrackPb;

  @NonNull
  public WebView shippingTrackWv;

  @NonNull
  public View vScrollShadowLine;

  @NonNull
  @Override
  public View getRoot() {
    // Returns root, the root view assigned after construction.
    return root;
  }

}
