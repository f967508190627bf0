/*
 * View-binding holder for a seller-info row with a ConstraintLayout root: user name, option and
 * returned text views, a rating bar, a label image and two guidelines. clSeller is a nested
 * SellerRespondBinding rather than a view, so its own views are reached through it. Nothing here
 * looks views up: the caller builds the nested binding and passes every part to the constructor.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class SellerInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Reach the nested views through this binding's own fields, or its outer view through its
     * getRoot.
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
    public final AppCompatRatingBar rbRating;
    @NonNull
    public final AppCompatTextView tvItemOption;
    @NonNull
    public final AppCompatTextView tvReturned;
    @NonNull
    public final AppCompatTextView tvUserName;

    public SellerInfoBinding(@NonNull ConstraintLayout rootView, @NonNull SellerRespondBinding clSeller, @NonNull Guideline glLeftGuide, @NonNull Guideline glRightGuide, @NonNull ImageView ivSmileClubLabel, @NonNull AppCompatRatingBar rbRating, @NonNull AppCompatTextView tvItemOption, @NonNull AppCompatTextView tvReturned, @NonNull AppCompatTextView tvUserName) {
        this.rootView = rootView;
        this.clSeller = clSeller;
        this.glLeftGuide = glLeftGuide;
        this.glRightGuide = glRightGuide;
        this.ivSmileClubLabel = ivSmileClubLabel;
        this.rbRating = rbRating;
        this.tvItemOption = tvItemOption;
        this.tvReturned = tvReturned;
        this.tvUserName = tvUserName;
    }

    /**
     * Same object as getRoot, but typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public final ConstraintLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }
}
