/*
 * Holds the views of one review row under a ConstraintLayout root. These are the user name, rating
 * bar, option text, review text, like button with its count and label, a returned label, a label
 * image, two guidelines and a nested SellerRespondBinding. The class finds no views itself.
 * Whoever constructs it must supply the root and all twelve members, and the constructor simply
 * stores each one.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.vip.original.review.ui.widgets.ExpandableReviewTextView;

/**
 * 리뷰 아이템
 */
public final class ReviewItemBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * 판매자 답글
     */
    @NonNull
    public final SellerRespondBinding clSeller;

    /**
     * Guidelines only serve as anchors for positioning other views in the ConstraintLayout; they
     * draw nothing themselves.
     */
    @NonNull
    public final Guideline glLeftGuide;

    @NonNull
    public final Guideline glRightGuide;

    @NonNull
    public final ImageView ivSmileClubLabel;

    /**
     * 좋아요
     */
    @NonNull
    public final LinearLayout llLikeButton;

    /**
     * 평점
     */
    @NonNull
    public final AppCompatRatingBar rbRating;

    @NonNull
    public final AppCompatTextView tvItemOption;

    /**
     * 좋아요 수
     */
    @NonNull
    public final AppCompatTextView tvLikeCount;

    /**
     * 좋아요
     */
    @NonNull
    public final AppCompatTextView tvLikeLabel;

    @NonNull
    public final AppCompatTextView tvReturned;

    /**
     * Typed as the custom ExpandableReviewTextView rather than AppCompatTextView, so that widget's
     * own methods are reachable without a cast.
     */
    @NonNull
    public final ExpandableReviewTextView tvReview;

    @NonNull
    public final AppCompatTextView tvUserName;

    public ReviewItemBinding2(@NonNull ConstraintLayout rootView, @NonNull SellerRespondBinding clSeller,
            @NonNull Guideline glLeftGuide, @NonNull Guideline glRightGuide, @NonNull ImageView ivSmileClubLabel,
            @NonNull LinearLayout llLikeButton, @NonNull AppCompatRatingBar rbRating,
            @NonNull AppCompatTextView tvItemOption, @NonNull AppCompatTextView tvLikeCount,
            @NonNull AppCompatTextView tvLikeLabel, @NonNull AppCompatTextView tvReturned,
            @NonNull ExpandableReviewTextView tvReview, @NonNull AppCompatTextView tvUserName) {
        this.rootView = rootView;
        this.clSeller = clSeller;
        this.glLeftGuide = glLeftGuide;
        this.glRightGuide = glRightGuide;
        this.ivSmileClubLabel = ivSmileClubLabel;
        this.llLikeButton = llLikeButton;
        this.rbRating = rbRating;
        this.tvItemOption = tvItemOption;
        this.tvLikeCount = tvLikeCount;
        this.tvLikeLabel = tvLikeLabel;
        this.tvReturned = tvReturned;
        this.tvReview = tvReview;
        this.tvUserName = tvUserName;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Returns the ConstraintLayout passed to the constructor, widened to View.
        return rootView;
    }
}
