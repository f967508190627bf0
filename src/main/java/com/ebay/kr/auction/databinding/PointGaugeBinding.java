package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the point gauge layout. Fields are the views found by id, under a
 * ConstraintLayout root.
 */
public final class PointGaugeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to all the views it references. Toggling
   * gModifiedGroup or registerGroup shows or hides those sets together.
   */
  @NonNull
  public final Group gModifiedGroup;

  /**
   * A Guideline has no drawn content. It only positions the views constrained to it.
   */
  @NonNull
  public final Guideline glGaugeGuide;

  @NonNull
  public final ImageView ivGaugeBar;

  @NonNull
  public final ImageView ivIconImage;

  @NonNull
  public final ImageView ivModifiedIconImage;

  @NonNull
  public final LinearLayout llPointContainerClick;

  @NonNull
  public final LinearLayout llPointTestContainer;

  @NonNull
  public final Group registerGroup;

  @NonNull
  public final TextView tvConfirmButton;

  @NonNull
  public final TextView tvItemText;

  @NonNull
  public final TextView tvModifiedOkButton;

  @NonNull
  public final TextView tvModifiedTitleText;

  @NonNull
  public final TextView tvPointText;

  /**
   * Stores references only. All arguments are marked non-null but are not checked here.
   */
  public PointGaugeBinding(@NonNull ConstraintLayout rootView, @NonNull Group gModifiedGroup,
      @NonNull Guideline glGaugeGuide, @NonNull ImageView ivGaugeBar,
      @NonNull ImageView ivIconImage, @NonNull ImageView ivModifiedIconImage,
      @NonNull LinearLayout llPointContainerClick, @NonNull LinearLayout llPointTestContainer,
      @NonNull Group registerGroup, @NonNull TextView tvConfirmButton, @NonNull TextView tvItemText,
      @NonNull TextView tvModifiedOkButton, @NonNull TextView tvModifiedTitleText,
      @NonNull TextView tvPointText) {
    this.rootView = rootView;
    this.gModifiedGroup = gModifiedGroup;
    this.glGaugeGuide = glGaugeGuide;
    this.ivGaugeBar = ivGaugeBar;
    this.ivIconImage = ivIconImage;
    this.ivModifiedIconImage = ivModifiedIconImage;
    this.llPointContainerClick = llPointContainerClick;
    this.llPointTestContainer = llPointTestContainer;
    this.registerGroup = registerGroup;
    this.tvConfirmButton = tvConfirmButton;
    this.tvItemText = tvItemText;
    this.tvModifiedOkButton = tvModifiedOkButton;
    this.tvModifiedTitleText = tvModifiedTitleText;
    this.tvPointText = tvPointText;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout so callers avoid a cast.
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
