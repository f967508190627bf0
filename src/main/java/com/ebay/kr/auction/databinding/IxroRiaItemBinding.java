package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.AuctionBannerView;

/**
 * Plain view binding. It holds view references only, with no variables and no rebinding.
 */
public final class IxroRiaItemBinding implements ViewBinding {
  /**
   * The root stays private and is reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clManufacturerWrapper;

  @NonNull
  public final ImageView ivCertificationMark1;

  @NonNull
  public final ImageView ivCertificationMark2;

  @NonNull
  public final ImageView ivFreeReturnImage;

  @NonNull
  public final ImageView ivManufacturer;

  /**
   * Typed as AuctionBannerView rather than ImageView, despite the iv prefix.
   */
  @NonNull
  public final AuctionBannerView ivIxroRiaItemImage;

  @NonNull
  public final ImageView ivIxroRiaItemOverlay;

  @NonNull
  public final ImageView ivIxroRiaSoldOutGen;

  @NonNull
  public final LinearLayout llIxroRiaItemPriceWrapper;

  @NonNull
  public final LinearLayout llIxroRiaMarkerWrapper;

  @NonNull
  public final TextView tvFreeShippingMark;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final TextView tvIxroRiaItemItemName;

  @NonNull
  public final TextView tvIxroRiaItemPrice;

  @NonNull
  public final TextView tvIxroRiaItemShortTitle;

  @NonNull
  public final View vDivider;

  public IxroRiaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clManufacturerWrapper, @NonNull ImageView ivCertificationMark1,
      @NonNull ImageView ivCertificationMark2, @NonNull ImageView ivFreeReturnImage,
      @NonNull ImageView ivManufacturer, @NonNull AuctionBannerView ivIxroRiaItemImage,
      @NonNull ImageView ivIxroRiaItemOverlay, @NonNull ImageView ivIxroRiaSoldOutGen,
      @NonNull LinearLayout llIxroRiaItemPriceWrapper,
      @NonNull LinearLayout llIxroRiaMarkerWrapper, @NonNull TextView tvFreeShippingMark,
      @NonNull TextView tvManufacturer, @NonNull TextView tvIxroRiaItemItemName,
      @NonNull TextView tvIxroRiaItemPrice, @NonNull TextView tvIxroRiaItemShortTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.clManufacturerWrapper = clManufacturerWrapper;
    this.ivCertificationMark1 = ivCertificationMark1;
    this.ivCertificationMark2 = ivCertificationMark2;
    this.ivFreeReturnImage = ivFreeReturnImage;
    this.ivManufacturer = ivManufacturer;
    this.ivIxroRiaItemImage = ivIxroRiaItemImage;
    this.ivIxroRiaItemOverlay = ivIxroRiaItemOverlay;
    this.ivIxroRiaSoldOutGen = ivIxroRiaSoldOutGen;
    this.llIxroRiaItemPriceWrapper = llIxroRiaItemPriceWrapper;
    this.llIxroRiaMarkerWrapper = llIxroRiaMarkerWrapper;
    this.tvFreeShippingMark = tvFreeShippingMark;
    this.tvManufacturer = tvManufacturer;
    this.tvIxroRiaItemItemName = tvIxroRiaItemItemName;
    this.tvIxroRiaItemPrice = tvIxroRiaItemPrice;
    this.tvIxroRiaItemShortTitle = tvIxroRiaItemShortTitle;
    this.vDivider = vDivider;
  }

  /**
   * Returns the ConstraintLayout typed as View, so callers that need ConstraintLayout methods must
   * cast.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
