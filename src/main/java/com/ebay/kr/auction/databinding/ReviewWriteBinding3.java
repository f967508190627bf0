/*
 * Holds references to the views of a review-writing screen under a ConstraintLayout root. They
 * include a ReviewWriteConstraintLayout, a scene-root ConstraintLayout, a text input inside a
 * ScrollView, five star image views, a gauge image with a Guideline, a RecyclerViewCompat list and
 * several labels. Every reference comes through the single constructor, so whoever builds the
 * binding must supply each view already found. The fields are public and non-final, so any holder
 * can replace a reference after construction.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.review.views.ReviewWriteConstraintLayout;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

public final class ReviewWriteBinding3 implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @NonNull
  public ConstraintLayout clSceneRoot;

  @NonNull
  public EditText etInputText;

  @NonNull
  public Guideline glGaugeGuide;

  @NonNull
  public ImageView ivGaugeBar;

  @NonNull
  public ImageView ivImage;

  /**
   * The five star views share one type and are numbered 0 to 4, so their order depends entirely on
   * argument position in the constructor.
   */
  @NonNull
  public ImageView ivStar0;

  @NonNull
  public ImageView ivStar1;

  @NonNull
  public ImageView ivStar2;

  @NonNull
  public ImageView ivStar3;

  @NonNull
  public ImageView ivStar4;

  @NonNull
  public LinearLayout llHelpText;

  @NonNull
  public LinearLayout llImageEmpty;

  @NonNull
  public LinearLayout llReviewLength;

  @NonNull
  public RelativeLayout rlBottom;

  @NonNull
  public RelativeLayout rlImage;

  @NonNull
  public RelativeLayout rlStarTouchArea;

  @NonNull
  public RecyclerViewCompat rvcList;

  @NonNull
  public ReviewWriteConstraintLayout rwClReview;

  @NonNull
  public ScrollView svInputText;

  @NonNull
  public TextView tvBenefitBalloon;

  @NonNull
  public TextView tvBtnSubmit;

  @NonNull
  public TextView tvName;

  @NonNull
  public TextView tvNotAvailable;

  @NonNull
  public TextView tvOptionName;

  @NonNull
  public TextView tvReviewLength;

  @NonNull
  public TextView tvScoreText;

  @NonNull
  public TextView tvTitle;

  /**
   * Takes twenty-eight views, root first, in field order. Same-typed runs such as the root and
   * clSceneRoot, the seven ImageViews, the three LinearLayouts and the eight TextViews compile if
   * reordered, so each argument must match its parameter name.
   */
  public ReviewWriteBinding3(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSceneRoot, @NonNull EditText etInputText,
      @NonNull Guideline glGaugeGuide, @NonNull ImageView ivGaugeBar, @NonNull ImageView ivImage,
      @NonNull ImageView ivStar0, @NonNull ImageView ivStar1, @NonNull ImageView ivStar2,
      @NonNull ImageView ivStar3, @NonNull ImageView ivStar4, @NonNull LinearLayout llHelpText,
      @NonNull LinearLayout llImageEmpty, @NonNull LinearLayout llReviewLength,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlImage,
      @NonNull RelativeLayout rlStarTouchArea, @NonNull RecyclerViewCompat rvcList,
      @NonNull ReviewWriteConstraintLayout rwClReview, @NonNull ScrollView svInputText,
      @NonNull TextView tvBenefitBalloon, @NonNull TextView tvBtnSubmit, @NonNull TextView tvName,
      @NonNull TextView tvNotAvailable, @NonNull TextView tvOptionName,
      @NonNull TextView tvReviewLength, @NonNull TextView tvScoreText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clSceneRoot = clSceneRoot;
    this.etInputText = etInputText;
    this.glGaugeGuide = glGaugeGuide;
    this.ivGaugeBar = ivGaugeBar;
    this.ivImage = ivImage;
    this.ivStar0 = ivStar0;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.llHelpText = llHelpText;
    this.llImageEmpty = llImageEmpty;
    this.llReviewLength = llReviewLength;
    this.rlBottom = rlBottom;
    this.rlImage = rlImage;
    this.rlStarTouchArea = rlStarTouchArea;
    this.rvcList = rvcList;
    this.rwClReview = rwClReview;
    this.svInputText = svInputText;
    this.tvBenefitBalloon = tvBenefitBalloon;
    this.tvBtnSubmit = tvBtnSubmit;
    this.tvName = tvName;
    this.tvNotAvailable = tvNotAvailable;
    this.tvOptionName = tvOptionName;
    this.tvReviewLength = tvReviewLength;
    this.tvScoreText = tvScoreText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Reads rootView at call time, so it reflects any later reassignment of that non-final field.
    return rootView;
  }
}
