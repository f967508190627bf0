/*
 * Holds typed references to the views of the srp_filter layout under a ConstraintLayout root:
 * filter and sort buttons, three image views, three text views and a card container view. inflate
 * creates the root without attaching it, adds it to the parent if asked, and passes it to bind.
 * bind looks up the nine children one by one and builds the holder only when every one is found.
 * The first missing child stops the lookup and raises a NullPointerException carrying its resource
 * name.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class SrpFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSrpFilter;

  @NonNull
  public final Button btnSrpSort;

  @NonNull
  public final ImageView ivSrpFilterBtnDivider;

  @NonNull
  public final ImageView ivSrpFilterIndicator;

  @NonNull
  public final ImageView ivSrpSortBtnDivider;

  @NonNull
  public final TextView tvSrpTotalDesc;

  @NonNull
  public final TextView tvSrpTotalText;

  @NonNull
  public final TextView tvSrpTotalUnitText;

  /**
   * Typed only as View, so the lookup in bind accepts any view type carrying this id.
   */
  @NonNull
  public final View vCardContainer;

  public SrpFilterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSrpFilter,
      @NonNull Button btnSrpSort, @NonNull ImageView ivSrpFilterBtnDivider,
      @NonNull ImageView ivSrpFilterIndicator, @NonNull ImageView ivSrpSortBtnDivider,
      @NonNull TextView tvSrpTotalDesc, @NonNull TextView tvSrpTotalText,
      @NonNull TextView tvSrpTotalUnitText, @NonNull View vCardContainer) {
    this.rootView = rootView;
    this.btnSrpFilter = btnSrpFilter;
    this.btnSrpSort = btnSrpSort;
    this.ivSrpFilterBtnDivider = ivSrpFilterBtnDivider;
    this.ivSrpFilterIndicator = ivSrpFilterIndicator;
    this.ivSrpSortBtnDivider = ivSrpSortBtnDivider;
    this.tvSrpTotalDesc = tvSrpTotalDesc;
    this.tvSrpTotalText = tvSrpTotalText;
    this.tvSrpTotalUnitText = tvSrpTotalUnitText;
    this.vCardContainer = vCardContainer;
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

  @NonNull
  public static SrpFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout root that bind needs;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.srp_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SrpFilterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id always holds the one being tried, so the error names the
    // first missing child; for example, if tvSrpTotalText is absent, the lookups for
    // tvSrpTotalUnitText and vCardContainer never run.
    missingId: {
      id = R.id.btnSrpFilter;
      Button btnSrpFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnSrpFilter == null) {
        break missingId;
      }
      id = R.id.btnSrpSort;
      Button btnSrpSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSrpSort == null) {
        break missingId;
      }
      id = R.id.ivSrpFilterBtnDivider;
      ImageView ivSrpFilterBtnDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivSrpFilterBtnDivider == null) {
        break missingId;
      }
      id = R.id.ivSrpFilterIndicator;
      ImageView ivSrpFilterIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivSrpFilterIndicator == null) {
        break missingId;
      }
      id = R.id.ivSrpSortBtnDivider;
      ImageView ivSrpSortBtnDivider = ViewBindings.findChildViewById(rootView, id);
      if (ivSrpSortBtnDivider == null) {
        break missingId;
      }
      id = R.id.tvSrpTotalDesc;
      TextView tvSrpTotalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSrpTotalDesc == null) {
        break missingId;
      }
      id = R.id.tvSrpTotalText;
      TextView tvSrpTotalText = ViewBindings.findChildViewById(rootView, id);
      if (tvSrpTotalText == null) {
        break missingId;
      }
      id = R.id.tvSrpTotalUnitText;
      TextView tvSrpTotalUnitText = ViewBindings.findChildViewById(rootView, id);
      if (tvSrpTotalUnitText == null) {
        break missingId;
      }
      id = R.id.vCardContainer;
      View vCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (vCardContainer == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new SrpFilterBinding((ConstraintLayout) rootView, btnSrpFilter, btnSrpSort, ivSrpFilterBtnDivider, ivSrpFilterIndicator, ivSrpSortBtnDivider, tvSrpTotalDesc, tvSrpTotalText, tvSrpTotalUnitText, vCardContainer);
    }
    // Reached only through a break; getResourceName gives the package:type/name form of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
