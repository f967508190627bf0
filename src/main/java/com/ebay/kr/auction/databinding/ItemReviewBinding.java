package com.ebay.kr.auction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.auction.R;

/**
 * A review row (layout item_review): rating, user name, club label, order option, return state and
 * the seller's answer.
 */
public final class ItemReviewBinding implements ViewBinding {

    @NonNull
    public final SellerRespondBinding clSeller;

    @NonNull
    public final AppCompatImageView ivSmileClubLabel;

    @NonNull
    public final AppCompatRatingBar rbRating;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvItemOption;

    @NonNull
    public final AppCompatTextView tvReturned;

    @NonNull
    public final AppCompatTextView tvUserName;

    public ItemReviewBinding(@NonNull ConstraintLayout rootView, @NonNull SellerRespondBinding clSeller, @NonNull AppCompatImageView ivSmileClubLabel, @NonNull AppCompatRatingBar rbRating, @NonNull AppCompatTextView tvItemOption, @NonNull AppCompatTextView tvReturned, @NonNull AppCompatTextView tvUserName) {
        this.rootView = rootView;
        this.clSeller = clSeller;
        this.ivSmileClubLabel = ivSmileClubLabel;
        this.rbRating = rbRating;
        this.tvItemOption = tvItemOption;
        this.tvReturned = tvReturned;
        this.tvUserName = tvUserName;
    }

    @NonNull
    public static ItemReviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.clSeller;
            View clSeller = ViewBindings.findChildViewById(rootView, id);
            if (clSeller == null) {
                break missingId;
            }
            SellerRespondBinding clSellerBinding = SellerRespondBinding.bind(clSeller);
            id = R.id.ivSmileClubLabel;
            AppCompatImageView ivSmileClubLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivSmileClubLabel == null) {
                break missingId;
            }
            id = R.id.rbRating;
            AppCompatRatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
            if (rbRating == null) {
                break missingId;
            }
            id = R.id.tvItemOption;
            AppCompatTextView tvItemOption = ViewBindings.findChildViewById(rootView, id);
            if (tvItemOption == null) {
                break missingId;
            }
            id = R.id.tvReturned;
            AppCompatTextView tvReturned = ViewBindings.findChildViewById(rootView, id);
            if (tvReturned == null) {
                break missingId;
            }
            id = R.id.tvUserName;
            AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }
            return new ItemReviewBinding((ConstraintLayout) rootView, clSellerBinding, ivSmileClubLabel, rbRating, tvItemOption, tvReturned, tvUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
