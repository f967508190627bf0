package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.ViewPagerEx;

/**
 * Home banner pager with a banner count, a play control and a show-all image.
 */
public final class HomeBannerPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBannerShowAll;

  @NonNull
  public final ImageView ivPlayPager;

  @NonNull
  public final TextView tvBannerCount;

  @NonNull
  public final ViewPagerEx vpHomeBannerPager;

  /**
   * The pager is the custom ViewPagerEx rather than the platform pager, so callers get its type
   * without a cast.
   */
  public HomeBannerPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBannerShowAll, @NonNull ImageView ivPlayPager,
      @NonNull TextView tvBannerCount, @NonNull ViewPagerEx vpHomeBannerPager) {
    this.rootView = rootView;
    this.ivBannerShowAll = ivBannerShowAll;
    this.ivPlayPager = ivPlayPager;
    this.tvBannerCount = tvBannerCount;
    this.vpHomeBannerPager = vpHomeBannerPager;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout.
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
