package com.ebay.kr.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.auction.R;

/**
 * A brand promotion banner: the corner image, the promotion tag and titles, the discount badge and the
 * four sub-item images.
 */
public final class BrandBannerBinding implements ViewBinding {

    @NonNull
    public final AppCompatImageView ivCornerPromotion;

    @NonNull
    public final AppCompatImageView ivPromotionSubItem1ImageUrl;

    @NonNull
    public final AppCompatImageView ivPromotionSubItem2ImageUrl;

    @NonNull
    public final AppCompatImageView ivPromotionSubItem3ImageUrl;

    @NonNull
    public final AppCompatImageView ivPromotionSubItem4ImageUrl;

    @NonNull
    public final LinearLayout llPromotionSubItemList;

    @NonNull
    public final LinearLayout llPromotionTag;

    @NonNull
    public final DiscountInfoBinding rlbadge;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvPromotionShortTitle;

    @NonNull
    public final AppCompatTextView tvPromotionTitle;

    public BrandBannerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivCornerPromotion, @NonNull AppCompatImageView ivPromotionSubItem1ImageUrl, @NonNull AppCompatImageView ivPromotionSubItem2ImageUrl, @NonNull AppCompatImageView ivPromotionSubItem3ImageUrl, @NonNull AppCompatImageView ivPromotionSubItem4ImageUrl, @NonNull LinearLayout llPromotionSubItemList, @NonNull LinearLayout llPromotionTag, @NonNull DiscountInfoBinding rlbadge, @NonNull AppCompatTextView tvPromotionShortTitle, @NonNull AppCompatTextView tvPromotionTitle) {
        this.rootView = rootView;
        this.ivCornerPromotion = ivCornerPromotion;
        this.ivPromotionSubItem1ImageUrl = ivPromotionSubItem1ImageUrl;
        this.ivPromotionSubItem2ImageUrl = ivPromotionSubItem2ImageUrl;
        this.ivPromotionSubItem3ImageUrl = ivPromotionSubItem3ImageUrl;
        this.ivPromotionSubItem4ImageUrl = ivPromotionSubItem4ImageUrl;
        this.llPromotionSubItemList = llPromotionSubItemList;
        this.llPromotionTag = llPromotionTag;
        this.rlbadge = rlbadge;
        this.tvPromotionShortTitle = tvPromotionShortTitle;
        this.tvPromotionTitle = tvPromotionTitle;
    }

    @NonNull
    public static BrandBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.brand_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrandBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivCornerPromotion;
            AppCompatImageView ivCornerPromotion = ViewBindings.findChildViewById(rootView, id);
            if (ivCornerPromotion == null) {
                break missingId;
            }
            id = R.id.ivPromotionSubItem1ImageUrl;
            AppCompatImageView ivPromotionSubItem1ImageUrl = ViewBindings.findChildViewById(rootView, id);
            if (ivPromotionSubItem1ImageUrl == null) {
                break missingId;
            }
            id = R.id.ivPromotionSubItem2ImageUrl;
            AppCompatImageView ivPromotionSubItem2ImageUrl = ViewBindings.findChildViewById(rootView, id);
            if (ivPromotionSubItem2ImageUrl == null) {
                break missingId;
            }
            id = R.id.ivPromotionSubItem3ImageUrl;
            AppCompatImageView ivPromotionSubItem3ImageUrl = ViewBindings.findChildViewById(rootView, id);
            if (ivPromotionSubItem3ImageUrl == null) {
                break missingId;
            }
            id = R.id.ivPromotionSubItem4ImageUrl;
            AppCompatImageView ivPromotionSubItem4ImageUrl = ViewBindings.findChildViewById(rootView, id);
            if (ivPromotionSubItem4ImageUrl == null) {
                break missingId;
            }
            id = R.id.llPromotionSubItemList;
            LinearLayout llPromotionSubItemList = ViewBindings.findChildViewById(rootView, id);
            if (llPromotionSubItemList == null) {
                break missingId;
            }
            id = R.id.llPromotionTag;
            LinearLayout llPromotionTag = ViewBindings.findChildViewById(rootView, id);
            if (llPromotionTag == null) {
                break missingId;
            }
            id = R.id.rlbadge;
            View rlbadge = ViewBindings.findChildViewById(rootView, id);
            if (rlbadge == null) {
                break missingId;
            }
            DiscountInfoBinding rlbadgeBinding = DiscountInfoBinding.bind(rlbadge);
            id = R.id.tvPromotionShortTitle;
            AppCompatTextView tvPromotionShortTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotionShortTitle == null) {
                break missingId;
            }
            id = R.id.tvPromotionTitle;
            AppCompatTextView tvPromotionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPromotionTitle == null) {
                break missingId;
            }
            return new BrandBannerBinding((ConstraintLayout) rootView, ivCornerPromotion, ivPromotionSubItem1ImageUrl, ivPromotionSubItem2ImageUrl, ivPromotionSubItem3ImageUrl, ivPromotionSubItem4ImageUrl, llPromotionSubItemList, llPromotionTag, rlbadgeBinding, tvPromotionShortTitle, tvPromotionTitle);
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
