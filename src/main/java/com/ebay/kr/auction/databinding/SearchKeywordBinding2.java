/*
 * Holds the views of a keyword search screen: an AuctionAppHeader bar, recent and suggested
 * keyword lists, and a tool bar with QR-code scan and voice search buttons. It also holds the
 * icons and labels for those buttons and a center divider. Only a constructor is offered, so the
 * caller must look up each view and pass all eleven children together with the ConstraintLayout
 * root.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.AuctionAppHeader;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

public final class SearchKeywordBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AuctionAppHeader appHeaderBar;

  @NonNull
  public final ImageView ivQrCodeLogo;

  @NonNull
  public final ImageView ivVoiceLogo;

  @NonNull
  public final RelativeLayout rlQrCodeScanBtn;

  @NonNull
  public final RelativeLayout rlSearchToolBar;

  @NonNull
  public final RelativeLayout rlVoiceSearchBtn;

  @NonNull
  public final RecyclerViewCompat rvRecentKeyword;

  @NonNull
  public final RecyclerViewCompat rvSuggestKeyword;

  @NonNull
  public final TextView tvQrCodeScan;

  @NonNull
  public final TextView tvVoiceSearch;

  @NonNull
  public final View vCenterDivider;

  /**
   * Arguments are stored as given, with no lookup or null check; the NonNull marks only document
   * the expectation.
   */
  public SearchKeywordBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AuctionAppHeader appHeaderBar, @NonNull ImageView ivQrCodeLogo,
      @NonNull ImageView ivVoiceLogo, @NonNull RelativeLayout rlQrCodeScanBtn,
      @NonNull RelativeLayout rlSearchToolBar, @NonNull RelativeLayout rlVoiceSearchBtn,
      @NonNull RecyclerViewCompat rvRecentKeyword, @NonNull RecyclerViewCompat rvSuggestKeyword,
      @NonNull TextView tvQrCodeScan, @NonNull TextView tvVoiceSearch,
      @NonNull View vCenterDivider) {
    this.rootView = rootView;
    this.appHeaderBar = appHeaderBar;
    this.ivQrCodeLogo = ivQrCodeLogo;
    this.ivVoiceLogo = ivVoiceLogo;
    this.rlQrCodeScanBtn = rlQrCodeScanBtn;
    this.rlSearchToolBar = rlSearchToolBar;
    this.rlVoiceSearchBtn = rlVoiceSearchBtn;
    this.rvRecentKeyword = rvRecentKeyword;
    this.rvSuggestKeyword = rvSuggestKeyword;
    this.tvQrCodeScan = tvQrCodeScan;
    this.tvVoiceSearch = tvVoiceSearch;
    this.vCenterDivider = vCenterDivider;
  }

  /**
   * Returns the same root as getRoot, typed as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
