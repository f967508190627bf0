/*
 * View binding for the ixro_ria_item layout, holding sixteen child views under a ConstraintLayout
 * root. They include image views, text views, two LinearLayout wrappers, a nested
 * ConstraintLayout, an AuctionBannerView and a plain divider View. inflate builds the tree and
 * passes it to bind, which looks up each view by id in a fixed order and constructs the binding
 * only when all are found. The first missing id ends the search and raises a NullPointerException
 * naming that id's resource, so later views are never checked.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.common.AuctionBannerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class IxroRiaItemBinding implements ViewBinding {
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
   * Typed as AuctionBannerView despite the iv prefix. A view of another class at that id fails
   * with ClassCastException when bind assigns the lookup result.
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

  /**
   * Declared as plain View, so a view of any class at v_divider satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  /**
   * Parameters follow field order. Same-typed runs such as the first four ImageViews, the two
   * LinearLayouts and the five TextViews still compile if swapped, so call sites must match
   * arguments by name.
   */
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IxroRiaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent supplies only layout parameters; the view is added
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.ixro_ria_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxroRiaItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it still names the missing view for the error
    // message.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView but not rootView itself, so the root
      // cannot stand in for any of these views.
      id = R.id.clManufacturerWrapper;
      ConstraintLayout clManufacturerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clManufacturerWrapper == null) {
        break missingId;
      }
      id = R.id.ivCertificationMark1;
      ImageView ivCertificationMark1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificationMark1 == null) {
        break missingId;
      }
      id = R.id.ivCertificationMark2;
      ImageView ivCertificationMark2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCertificationMark2 == null) {
        break missingId;
      }
      id = R.id.ivFreeReturnImage;
      ImageView ivFreeReturnImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeReturnImage == null) {
        break missingId;
      }
      id = R.id.ivManufacturer;
      ImageView ivManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (ivManufacturer == null) {
        break missingId;
      }
      id = R.id.ivIxroRiaItemImage;
      AuctionBannerView ivIxroRiaItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivIxroRiaItemImage == null) {
        break missingId;
      }
      id = R.id.ivIxroRiaItemOverlay;
      ImageView ivIxroRiaItemOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ivIxroRiaItemOverlay == null) {
        break missingId;
      }
      id = R.id.ivIxroRiaSoldOutGen;
      ImageView ivIxroRiaSoldOutGen = ViewBindings.findChildViewById(rootView, id);
      if (ivIxroRiaSoldOutGen == null) {
        break missingId;
      }
      id = R.id.llIxroRiaItemPriceWrapper;
      LinearLayout llIxroRiaItemPriceWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llIxroRiaItemPriceWrapper == null) {
        break missingId;
      }
      id = R.id.llIxroRiaMarkerWrapper;
      LinearLayout llIxroRiaMarkerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llIxroRiaMarkerWrapper == null) {
        break missingId;
      }
      id = R.id.tvFreeShippingMark;
      TextView tvFreeShippingMark = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeShippingMark == null) {
        break missingId;
      }
      id = R.id.tvManufacturer;
      TextView tvManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (tvManufacturer == null) {
        break missingId;
      }
      id = R.id.tvIxroRiaItemItemName;
      TextView tvIxroRiaItemItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvIxroRiaItemItemName == null) {
        break missingId;
      }
      id = R.id.tvIxroRiaItemPrice;
      TextView tvIxroRiaItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIxroRiaItemPrice == null) {
        break missingId;
      }
      id = R.id.tvIxroRiaItemShortTitle;
      TextView tvIxroRiaItemShortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIxroRiaItemShortTitle == null) {
        break missingId;
      }
      // The id is v_divider, not the field name vDivider; the layout must use this exact id.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }
      // Reached only when all sixteen lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new IxroRiaItemBinding((ConstraintLayout) rootView, clManufacturerWrapper, ivCertificationMark1, ivCertificationMark2, ivFreeReturnImage, ivManufacturer, ivIxroRiaItemImage, ivIxroRiaItemOverlay, ivIxroRiaSoldOutGen, llIxroRiaItemPriceWrapper, llIxroRiaMarkerWrapper, tvFreeShippingMark, tvManufacturer, tvIxroRiaItemItemName, tvIxroRiaItemPrice, tvIxroRiaItemShortTitle, vDivider);
    }
    // getResourceName gives the full package:type/name form, so a missing tvIxroRiaItemPrice
    // yields a message ending in id/tvIxroRiaItemPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
