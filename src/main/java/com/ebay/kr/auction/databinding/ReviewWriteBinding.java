/*
 * Holds a ConstraintLayout root and a fixed set of child views: layouts, image views, an EditText
 * inside a ScrollView, a Guideline, a RecyclerViewCompat and several TextViews. The class does no
 * lookup. Its constructor assigns each argument to the final field of the same name, and getRoot
 * returns the stored root. Whoever builds an instance must therefore find every view under the
 * root and pass them in the order the constructor lists. Swapping two arguments of the same type
 * compiles without error and binds the wrong views.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.review.views.ReviewWriteConstraintLayout;
import com.ebay.kr.mage.ui.widget.RecyclerViewCompat;

public final class ReviewWriteBinding implements ViewBinding {

    /**
     * Kept private and reached only through getRoot, which widens it to View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat btnCamera;

    @NonNull
    public final LinearLayoutCompat btnGallery;

    @NonNull
    public final ConstraintLayout clAttachBtnLayout;

    /**
     * A separate ConstraintLayout field from rootView, passed in as its own argument.
     */
    @NonNull
    public final ConstraintLayout clSceneRoot;

    @NonNull
    public final EditText etInputText;

    /**
     * A Guideline rather than a drawn view; it positions other views and has nothing to display.
     */
    @NonNull
    public final Guideline glGaugeGuide;

    @NonNull
    public final ImageView ivImage;

    /**
     * Five star ImageViews are held as separate fields numbered 0 to 4, not as an array, so code
     * that walks them must name each one.
     */
    @NonNull
    public final ImageView ivStar0;

    @NonNull
    public final ImageView ivStar1;

    @NonNull
    public final ImageView ivStar2;

    @NonNull
    public final ImageView ivStar3;

    @NonNull
    public final ImageView ivStar4;

    @NonNull
    public final LinearLayout llHelpText;

    @NonNull
    public final LinearLayout llImageEmpty;

    @NonNull
    public final LinearLayout llReviewLength;

    /**
     * Typed ConstraintLayout despite the rl prefix, unlike rlImage and rlStarTouchArea, which are
     * RelativeLayouts.
     */
    @NonNull
    public final ConstraintLayout rlBottom;

    @NonNull
    public final RelativeLayout rlImage;

    @NonNull
    public final RelativeLayout rlStarTouchArea;

    @NonNull
    public final RecyclerViewCompat rvcList;

    /**
     * A custom ReviewWriteConstraintLayout, so the calls available depend on that class rather
     * than on plain ConstraintLayout.
     */
    @NonNull
    public final ReviewWriteConstraintLayout rwClReview;

    @NonNull
    public final ScrollView svInputText;

    @NonNull
    public final TextView tvBenefitBalloon;

    @NonNull
    public final TextView tvBtnSubmit;

    /**
     * Typed ImageView despite the tv prefix, so TextView methods cannot be called on it without a
     * cast.
     */
    @NonNull
    public final ImageView tvGaugeBar;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNotAvailable;

    @NonNull
    public final TextView tvOptionName;

    @NonNull
    public final TextView tvReviewLength;

    @NonNull
    public final TextView tvScoreText;

    @NonNull
    public final TextView tvTitle;

    public ReviewWriteBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull LinearLayoutCompat btnCamera,
        @NonNull LinearLayoutCompat btnGallery,
        @NonNull ConstraintLayout clAttachBtnLayout,
        @NonNull ConstraintLayout clSceneRoot,
        @NonNull EditText etInputText,
        @NonNull Guideline glGaugeGuide,
        @NonNull ImageView ivImage,
        @NonNull ImageView ivStar0,
        @NonNull ImageView ivStar1,
        @NonNull ImageView ivStar2,
        @NonNull ImageView ivStar3,
        @NonNull ImageView ivStar4,
        @NonNull LinearLayout llHelpText,
        @NonNull LinearLayout llImageEmpty,
        @NonNull LinearLayout llReviewLength,
        @NonNull ConstraintLayout rlBottom,
        @NonNull RelativeLayout rlImage,
        @NonNull RelativeLayout rlStarTouchArea,
        @NonNull RecyclerViewCompat rvcList,
        @NonNull ReviewWriteConstraintLayout rwClReview,
        @NonNull ScrollView svInputText,
        @NonNull TextView tvBenefitBalloon,
        @NonNull TextView tvBtnSubmit,
        @NonNull ImageView tvGaugeBar,
        @NonNull TextView tvName,
        @NonNull TextView tvNotAvailable,
        @NonNull TextView tvOptionName,
        @NonNull TextView tvReviewLength,
        @NonNull TextView tvScoreText,
        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCamera = btnCamera;
        this.btnGallery = btnGallery;
        this.clAttachBtnLayout = clAttachBtnLayout;
        this.clSceneRoot = clSceneRoot;
        this.etInputText = etInputText;
        this.glGaugeGuide = glGaugeGuide;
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
        this.tvGaugeBar = tvGaugeBar;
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
        // Returns the root unchanged; callers that need ConstraintLayout methods must cast it.
        return rootView;
    }

}
