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
 * View binding for a review writing screen. Fields are mutable and not assigned in this class.
 */
public final class ReviewWriteBinding2 implements ViewBinding {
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
     * Star views are numbered 0 to 4, five in all.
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
     * getRoot returns this field, not clSceneRoot, although both are ConstraintLayouts.
     */
    @NonNull
    private ConstraintLayout rootView;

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

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
