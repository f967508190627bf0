/*
 * Wraps the item_stats layout in a holder for its root ConstraintLayout, two AppCompatTextView
 * labels and three plain View lines (top, bottom and divider). inflate creates the root without
 * attaching it, attaches it only on request, and passes it to bind. bind resolves the five
 * children in a fixed order and returns the binding only when all are present. Otherwise it throws
 * a NullPointerException naming the first id it could not find.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class ItemStatsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvBuyQuantityText;

  @NonNull
  public final AppCompatTextView tvSatisfactionRateText;

  @NonNull
  public final View vBottomLine;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vTopLine;

  public ItemStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvBuyQuantityText,
      @NonNull AppCompatTextView tvSatisfactionRateText, @NonNull View vBottomLine,
      @NonNull View vDivider, @NonNull View vTopLine) {
    this.rootView = rootView;
    this.tvBuyQuantityText = tvBuyQuantityText;
    this.tvSatisfactionRateText = tvSatisfactionRateText;
    this.vBottomLine = vBottomLine;
    this.vDivider = vDivider;
    this.vTopLine = vTopLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the returned view is the layout root that bind expects; parent
    // is used only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvBuyQuantityText;
      AppCompatTextView tvBuyQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyQuantityText == null) {
        break missingId;
      }
      id = R.id.tvSatisfactionRateText;
      AppCompatTextView tvSatisfactionRateText = ViewBindings.findChildViewById(rootView, id);
      if (tvSatisfactionRateText == null) {
        break missingId;
      }
      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }
      // The field vDivider is bound from the id v_divider, unlike the other fields whose names
      // match their ids, so renaming either side must keep this pair in step.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }
      id = R.id.vTopLine;
      View vTopLine = ViewBindings.findChildViewById(rootView, id);
      if (vTopLine == null) {
        break missingId;
      }
      // Casting to ConstraintLayout requires that root type in item_stats; with any other root the
      // cast fails before a binding is built.
      return new ItemStatsBinding((ConstraintLayout) rootView, tvBuyQuantityText, tvSatisfactionRateText, vBottomLine, vDivider, vTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
