/*
 * Binds the home banner pager layout: a ConstraintLayout root with a show-all image, a play image,
 * a banner count text and a ViewPagerEx. Only bind is offered, so callers must already have the
 * inflated view. It resolves the four children by their snake_case ids and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.mage.ui.widget.ViewPagerEx;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class HomeBannerPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBannerShowAll;

  @NonNull
  public final ImageView ivPlayPager;

  @NonNull
  public final TextView tvBannerCount;

  /**
   * The lookup result is cast to ViewPagerEx; a different view type under this id fails with a
   * ClassCastException.
   */
  @NonNull
  public final ViewPagerEx vpHomeBannerPager;

  public HomeBannerPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBannerShowAll, @NonNull ImageView ivPlayPager,
      @NonNull TextView tvBannerCount, @NonNull ViewPagerEx vpHomeBannerPager) {
    this.rootView = rootView;
    this.ivBannerShowAll = ivBannerShowAll;
    this.ivPlayPager = ivPlayPager;
    this.tvBannerCount = tvBannerCount;
    this.vpHomeBannerPager = vpHomeBannerPager;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be the ConstraintLayout root of the pager layout, which is cast when the
   * binding is built.
   */
  @NonNull
  public static HomeBannerPagerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if tv_banner_count is missing, both images resolve and that
    // id is the one reported.
    missingId: {
      id = R.id.iv_banner_show_all;
      ImageView ivBannerShowAll = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerShowAll == null) {
        break missingId;
      }
      id = R.id.iv_play_pager;
      ImageView ivPlayPager = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPager == null) {
        break missingId;
      }
      id = R.id.tv_banner_count;
      TextView tvBannerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerCount == null) {
        break missingId;
      }
      id = R.id.vp_home_banner_pager;
      ViewPagerEx vpHomeBannerPager = ViewBindings.findChildViewById(rootView, id);
      if (vpHomeBannerPager == null) {
        break missingId;
      }
      return new HomeBannerPagerBinding((ConstraintLayout) rootView, ivBannerShowAll, ivPlayPager, tvBannerCount, vpHomeBannerPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
