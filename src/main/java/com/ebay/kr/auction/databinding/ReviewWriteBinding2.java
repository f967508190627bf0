/*
 * Gathers twenty-seven views under one ConstraintLayout root: an EditText inside a ScrollView,
 * five star images over a touch area, a gauge image with a Guideline, several LinearLayouts and
 * RelativeLayouts, a list and several TextViews. The constructor is the only way to fill it. It
 * takes the root first and then the others in alphabetical order of field name, storing each as
 * given. getRoot returns the root, the only private field.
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

/**
 * View binding for a review writing screen. Fields are mutable.
 */
public final class ReviewWriteBinding2 implements ViewBinding {
    /**
     * A ConstraintLayout separate from the private root. Both are passed to the constructor
     * independently, so nothing here requires them to be the same view.
     */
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
     * ivStar0 to ivStar4 are five separate fields, not an array, so code that handles them by
     * index must map each number to its field.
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

    /**
     * Declared in among the public fields but private; getRoot is the only way to reach it.
     */
    @NonNull
    private ConstraintLayout rootView;

    /**
     * Typed as RecyclerViewCompat, not a plain RecyclerView.
     */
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

    public ReviewWriteBinding2(@NonNull ConstraintLayout rootView,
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
        return this.rootView;
    }
}
