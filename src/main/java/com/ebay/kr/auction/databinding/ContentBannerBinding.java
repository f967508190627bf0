/*
 * Holds typed references to the views of a banner layout whose root is a MotionLayout, with two
 * card containers, five image views and two Lottie animation views, and inflates that layout
 * through the data binding runtime. The abstract class only stores the views: a subclass finds
 * them in the inflated tree and passes them to the constructor. inflate returns whichever binding
 * the default component produces for the layout id it passes.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.ebay.kr.auction.R;

public abstract class ContentBannerBinding extends ViewDataBinding {
  public static final int defaultFlags = 0;

  @NonNull
  public final CardView cdContentBanner;

  @NonNull
  public final CardView cdCoverBanner;

  @NonNull
  public final AppCompatImageView ivBannerChevron;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivContentBanner;

  @NonNull
  public final AppCompatImageView ivContentExpandBanner;

  @NonNull
  public final AppCompatImageView ivCoverBanner;

  @NonNull
  public final LottieAnimationViewEx lavSmallTip;

  @NonNull
  public final LottieAnimationViewEx lavToolTip;

  @NonNull
  public final MotionLayout mlRootLayout;

  public ContentBannerBinding(DataBindingComponent _bindingComponent, View _root, CardView cdContentBanner,
      CardView cdCoverBanner, AppCompatImageView ivBannerChevron, AppCompatImageView ivClose,
      AppCompatImageView ivContentBanner, AppCompatImageView ivContentExpandBanner,
      AppCompatImageView ivCoverBanner, LottieAnimationViewEx lavSmallTip,
      LottieAnimationViewEx lavToolTip, MotionLayout mlRootLayout) {
    // Passing 0 as the local field count tells the runtime that this binding observes no objects,
    // so no change listeners are registered for it.
    super((Object) _bindingComponent, _root, 0);
    // Parameters are ordered by field name, not by position on screen, and several share a type
    // (five AppCompatImageViews, two CardViews, two Lottie views), so swapping two of them still
    // compiles but wires the wrong view.
    this.cdContentBanner = cdContentBanner;
    this.cdCoverBanner = cdCoverBanner;
    this.ivBannerChevron = ivBannerChevron;
    this.ivClose = ivClose;
    this.ivContentBanner = ivContentBanner;
    this.ivContentExpandBanner = ivContentExpandBanner;
    this.ivCoverBanner = ivCoverBanner;
    this.lavSmallTip = lavSmallTip;
    this.lavToolTip = lavToolTip;
    this.mlRootLayout = mlRootLayout;
  }

  @NonNull
  public static ContentBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the home_advertisement_banner_viewholder layout id and the default
    // DataBindingComponent, so any component installed through DataBindingUtil applies here;
    // attachToRoot has the usual LayoutInflater meaning.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_advertisement_banner_viewholder, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
