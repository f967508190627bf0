/*
 * Holds typed references to a ConstraintLayout root and seventeen views inside it. Among them are
 * texts, a rating bar, a like button, a RecyclerView, an expandable review text and a guideline.
 * There is no bind or inflate method here, so the caller locates the views and passes them to the
 * constructor. getRoot and getRootLayout return the same root: one typed as View for the
 * ViewBinding contract, the other as ConstraintLayout.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.vip.original.review.ui.widgets.ExpandableReviewTextView;

public final class ReviewBinding implements ViewBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ConstraintLayout contentContainer;

    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final View contentSpace;

    @NonNull
    public final AppCompatTextView itemOptionText;

    @NonNull
    public final LinearLayout likeButton;

    @NonNull
    public final AppCompatTextView likeCountText;

    @NonNull
    public final AppCompatTextView likeLabelText;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatTextView pageText;

    @NonNull
    public final AppCompatRatingBar ratingBar;

    @NonNull
    public final AppCompatTextView returnedText;

    @NonNull
    public final AppCompatTextView reviewDateText;

    @NonNull
    public final ExpandableReviewTextView reviewText;

    @NonNull
    public final ImageView smileClubLabelImage;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView userNameText;

    /**
     * A ConstraintLayout Guideline draws nothing; other views are constrained against its
     * position.
     */
    @NonNull
    public final Guideline verticalCenterGuide;

    /**
     * Arguments are stored exactly as given. Many share the AppCompatTextView type, so swapping
     * two of them still compiles but binds the wrong views.
     */
    public ReviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull ConstraintLayout contentContainer, @NonNull ScrollView contentScroll, @NonNull View contentSpace, @NonNull AppCompatTextView itemOptionText, @NonNull LinearLayout likeButton, @NonNull AppCompatTextView likeCountText, @NonNull AppCompatTextView likeLabelText, @NonNull RecyclerView list, @NonNull AppCompatTextView pageText, @NonNull AppCompatRatingBar ratingBar, @NonNull AppCompatTextView returnedText, @NonNull AppCompatTextView reviewDateText, @NonNull ExpandableReviewTextView reviewText, @NonNull ImageView smileClubLabelImage, @NonNull AppCompatTextView userNameText, @NonNull Guideline verticalCenterGuide) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.contentContainer = contentContainer;
        this.contentScroll = contentScroll;
        this.contentSpace = contentSpace;
        this.itemOptionText = itemOptionText;
        this.likeButton = likeButton;
        this.likeCountText = likeCountText;
        this.likeLabelText = likeLabelText;
        this.list = list;
        this.pageText = pageText;
        this.ratingBar = ratingBar;
        this.returnedText = returnedText;
        this.reviewDateText = reviewDateText;
        this.reviewText = reviewText;
        this.smileClubLabelImage = smileClubLabelImage;
        this.userNameText = userNameText;
        this.verticalCenterGuide = verticalCenterGuide;
    }

    @NonNull
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
