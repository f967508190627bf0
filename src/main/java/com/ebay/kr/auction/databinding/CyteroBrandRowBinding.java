/*
 * Holds references to a row built from three image views, three text views, six RelativeLayouts
 * and one LinearLayout; the names pair them into left, middle and right groups, each with its own
 * overlay layout. Every reference is final and is set once by the constructor, which a subclass
 * calls with views it has already located. The binding registers no observable fields.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CyteroBrandRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCyteroBrandRowLeft;

  @NonNull
  public final ImageView ivCyteroBrandRowMiddle;

  @NonNull
  public final ImageView ivCyteroBrandRowRight;

  @NonNull
  public final LinearLayout llCyteroBrandRowLayout;

  @NonNull
  public final RelativeLayout rlCyteroBrandRowLeft;

  @NonNull
  public final RelativeLayout rlCyteroBrandRowLeftOverlay;

  @NonNull
  public final RelativeLayout rlCyteroBrandRowMiddle;

  @NonNull
  public final RelativeLayout rlCyteroBrandRowMiddleOverlay;

  @NonNull
  public final RelativeLayout rlCyteroBrandRowRight;

  @NonNull
  public final RelativeLayout rlCyteroBrandRowRightOverlay;

  @NonNull
  public final TextView tvCyteroBrandRowLeft;

  @NonNull
  public final TextView tvCyteroBrandRowMiddle;

  @NonNull
  public final TextView tvCyteroBrandRowRight;

  /**
   * Parameters follow alphabetical field order rather than left, middle and right groups. Runs of
   * one type, such as the three ImageViews and the six RelativeLayouts, compile in any order, so
   * each argument must be matched to the parameter of the same name.
   */
  public CyteroBrandRowBinding(DataBindingComponent _bindingComponent, View _root, ImageView ivCyteroBrandRowLeft,
      ImageView ivCyteroBrandRowMiddle, ImageView ivCyteroBrandRowRight,
      LinearLayout llCyteroBrandRowLayout, RelativeLayout rlCyteroBrandRowLeft,
      RelativeLayout rlCyteroBrandRowLeftOverlay, RelativeLayout rlCyteroBrandRowMiddle,
      RelativeLayout rlCyteroBrandRowMiddleOverlay, RelativeLayout rlCyteroBrandRowRight,
      RelativeLayout rlCyteroBrandRowRightOverlay, TextView tvCyteroBrandRowLeft,
      TextView tvCyteroBrandRowMiddle, TextView tvCyteroBrandRowRight) {
    // The 0 passed here is the count of observable local fields, so the runtime attaches no
    // listeners for this row.
    super((Object) _bindingComponent, _root, 0);
    this.ivCyteroBrandRowLeft = ivCyteroBrandRowLeft;
    this.ivCyteroBrandRowMiddle = ivCyteroBrandRowMiddle;
    this.ivCyteroBrandRowRight = ivCyteroBrandRowRight;
    this.llCyteroBrandRowLayout = llCyteroBrandRowLayout;
    this.rlCyteroBrandRowLeft = rlCyteroBrandRowLeft;
    this.rlCyteroBrandRowLeftOverlay = rlCyteroBrandRowLeftOverlay;
    this.rlCyteroBrandRowMiddle = rlCyteroBrandRowMiddle;
    this.rlCyteroBrandRowMiddleOverlay = rlCyteroBrandRowMiddleOverlay;
    this.rlCyteroBrandRowRight = rlCyteroBrandRowRight;
    this.rlCyteroBrandRowRightOverlay = rlCyteroBrandRowRightOverlay;
    this.tvCyteroBrandRowLeft = tvCyteroBrandRowLeft;
    this.tvCyteroBrandRowMiddle = tvCyteroBrandRowMiddle;
    this.tvCyteroBrandRowRight = tvCyteroBrandRowRight;
  }
}
