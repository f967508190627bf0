/*
 * Holds the views of a review row inside a ConstraintLayout. These are the nested
 * SellerRespondBinding clSeller, two guidelines, a label image, a like container with count and
 * label views, a rating bar and an image list. There are also text views for option, returned
 * state and user name, plus an expandable review text view. Only the constructor and getRoot are
 * declared, so the code that creates this binding must find each view and pass it in, and the
 * constructor stores them without checks.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.vip.original.review.ui.widgets.ExpandableReviewTextView;

public final class ReviewItemBinding3 implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding rather than a view; its own root and children are reached through it.
     */
    @NonNull
    public final SellerRespondBinding clSeller;

    @NonNull
    public final Guideline glLeftGuide;

    @NonNull
    public final Guideline glRightGuide;

    @NonNull
    public final ImageView ivSmileClubLabel;

    @NonNull
    public final LinearLayout llLikeButton;

    @NonNull
    public final AppCompatRatingBar rbRating;

    @NonNull
    public final RecyclerView rvReviewImage;

    @NonNull
    public final AppCompatTextView tvItemOption;

    @NonNull
    public final AppCompatTextView tvLikeCount;

    @NonNull
    public final AppCompatTextView tvLikeLabel;

    @NonNull
    public final AppCompatTextView tvReturned;

    /**
     * A custom text view type; any expanding behaviour belongs to that class, not to this binding.
     */
    @NonNull
    public final ExpandableReviewTextView tvReview;

    @NonNull
    public final AppCompatTextView tvUserName;

    /**
     * Takes fourteen arguments in field order. Swapping two views of the same type still compiles
     * but wires the wrong fields.
     */
    public ReviewItemBinding3(@NonNull ConstraintLayout rootView, @NonNull SellerRespondBinding clSeller,
                              @NonNull Guideline glLeftGuide, @NonNull Guideline glRightGuide,
                              @NonNull ImageView ivSmileClubLabel, @NonNull LinearLayout llLikeButton,
                              @NonNull AppCompatRatingBar rbRating,
                              @NonNull RecyclerView rvReviewImage,
                              @NonNull AppCompatTextView tvItemOption,
                              @NonNull AppCompatTextView tvLikeCount,
                              @NonNull AppCompatTextView tvLikeLabel,
                              @NonNull AppCompatTextView tvReturned,
                              @NonNull ExpandableReviewTextView tvReview,
                              @NonNull AppCompatTextView tvUserName) {
        this.rootView = rootView;
        this.clSeller = clSeller;
        this.glLeftGuide = glLeftGuide;
        this.glRightGuide = glRightGuide;
        this.ivSmileClubLabel = ivSmileClubLabel;
        this.llLikeButton = llLikeButton;
        this.rbRating = rbRating;
        this.rvReviewImage = rvReviewImage;
        this.tvItemOption = tvItemOption;
        this.tvLikeCount = tvLikeCount;
        this.tvLikeLabel = tvLikeLabel;
        this.tvReturned = tvReturned;
        this.tvReview = tvReview;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer layout, not clSeller's root.
        return rootView;
    }

}
