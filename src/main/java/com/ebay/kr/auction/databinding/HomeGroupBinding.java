package com.ebay.kr.auction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ebay.kr.auction.R;

/**
 * A home list item with its store header, image, price, sub info, coupon row, LMO tags and group
 * items.
 */
public final class HomeGroupBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout clCouponPromotion;

    @NonNull
    public final ConstraintLayout clGroupItemList;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clSubInfo;

    @NonNull
    public final AppCompatImageView ivBtnLike;

    @NonNull
    public final AppCompatImageView ivClubImage;

    @NonNull
    public final AppCompatImageView ivHeaderIcon;

    @NonNull
    public final AppCompatImageView ivItemImage;

    @NonNull
    public final AppCompatImageView ivRightTopLogo;

    @NonNull
    public final AppCompatImageView ivSubImage;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvGroupItemList;

    @NonNull
    public final RecyclerView rvLmo;

    @NonNull
    public final AppCompatTextView tvBuyCount;

    @NonNull
    public final AppCompatTextView tvCoupon;

    @NonNull
    public final AppCompatTextView tvDelivery;

    @NonNull
    public final AppCompatTextView tvFreeShipping;

    @NonNull
    public final AppCompatTextView tvHeaderName;

    @NonNull
    public final AppCompatTextView tvItemMainTitle;

    @NonNull
    public final AppCompatTextView tvOriginPrice;

    @NonNull
    public final AppCompatTextView tvOriginPriceUnit;

    @NonNull
    public final AppCompatTextView tvPrefix;

    @NonNull
    public final AppCompatTextView tvPrefixOrigin;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvPriceSubInfo;

    @NonNull
    public final AppCompatTextView tvSubText;

    public HomeGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCouponPromotion, @NonNull ConstraintLayout clGroupItemList, @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clSubInfo, @NonNull AppCompatImageView ivBtnLike, @NonNull AppCompatImageView ivClubImage, @NonNull AppCompatImageView ivHeaderIcon, @NonNull AppCompatImageView ivItemImage, @NonNull AppCompatImageView ivRightTopLogo, @NonNull AppCompatImageView ivSubImage, @NonNull RecyclerView rvGroupItemList, @NonNull RecyclerView rvLmo, @NonNull AppCompatTextView tvBuyCount, @NonNull AppCompatTextView tvCoupon, @NonNull AppCompatTextView tvDelivery, @NonNull AppCompatTextView tvFreeShipping, @NonNull AppCompatTextView tvHeaderName, @NonNull AppCompatTextView tvItemMainTitle, @NonNull AppCompatTextView tvOriginPrice, @NonNull AppCompatTextView tvOriginPriceUnit, @NonNull AppCompatTextView tvPrefix, @NonNull AppCompatTextView tvPrefixOrigin, @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceSubInfo, @NonNull AppCompatTextView tvSubText) {
        this.rootView = rootView;
        this.clCouponPromotion = clCouponPromotion;
        this.clGroupItemList = clGroupItemList;
        this.clHeader = clHeader;
        this.clSubInfo = clSubInfo;
        this.ivBtnLike = ivBtnLike;
        this.ivClubImage = ivClubImage;
        this.ivHeaderIcon = ivHeaderIcon;
        this.ivItemImage = ivItemImage;
        this.ivRightTopLogo = ivRightTopLogo;
        this.ivSubImage = ivSubImage;
        this.rvGroupItemList = rvGroupItemList;
        this.rvLmo = rvLmo;
        this.tvBuyCount = tvBuyCount;
        this.tvCoupon = tvCoupon;
        this.tvDelivery = tvDelivery;
        this.tvFreeShipping = tvFreeShipping;
        this.tvHeaderName = tvHeaderName;
        this.tvItemMainTitle = tvItemMainTitle;
        this.tvOriginPrice = tvOriginPrice;
        this.tvOriginPriceUnit = tvOriginPriceUnit;
        this.tvPrefix = tvPrefix;
        this.tvPrefixOrigin = tvPrefixOrigin;
        this.tvPrice = tvPrice;
        this.tvPriceSubInfo = tvPriceSubInfo;
        this.tvSubText = tvSubText;
    }

    @NonNull
    public static HomeGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.clCouponPromotion;
            ConstraintLayout clCouponPromotion = ViewBindings.findChildViewById(rootView, id);
            if (clCouponPromotion == null) {
                break missingId;
            }
            id = R.id.clGroupItemList;
            ConstraintLayout clGroupItemList = ViewBindings.findChildViewById(rootView, id);
            if (clGroupItemList == null) {
                break missingId;
            }
            id = R.id.clHeader;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }
            id = R.id.clSubInfo;
            ConstraintLayout clSubInfo = ViewBindings.findChildViewById(rootView, id);
            if (clSubInfo == null) {
                break missingId;
            }
            id = R.id.ivBtnLike;
            AppCompatImageView ivBtnLike = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnLike == null) {
                break missingId;
            }
            id = R.id.ivClubImage;
            AppCompatImageView ivClubImage = ViewBindings.findChildViewById(rootView, id);
            if (ivClubImage == null) {
                break missingId;
            }
            id = R.id.ivHeaderIcon;
            AppCompatImageView ivHeaderIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivHeaderIcon == null) {
                break missingId;
            }
            id = R.id.ivItemImage;
            AppCompatImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
            if (ivItemImage == null) {
                break missingId;
            }
            id = R.id.ivRightTopLogo;
            AppCompatImageView ivRightTopLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivRightTopLogo == null) {
                break missingId;
            }
            id = R.id.ivSubImage;
            AppCompatImageView ivSubImage = ViewBindings.findChildViewById(rootView, id);
            if (ivSubImage == null) {
                break missingId;
            }
            id = R.id.rvGroupItemList;
            RecyclerView rvGroupItemList = ViewBindings.findChildViewById(rootView, id);
            if (rvGroupItemList == null) {
                break missingId;
            }
            id = R.id.rvLmo;
            RecyclerView rvLmo = ViewBindings.findChildViewById(rootView, id);
            if (rvLmo == null) {
                break missingId;
            }
            id = R.id.tvBuyCount;
            AppCompatTextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyCount == null) {
                break missingId;
            }
            id = R.id.tvCoupon;
            AppCompatTextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
            if (tvCoupon == null) {
                break missingId;
            }
            id = R.id.tvDelivery;
            AppCompatTextView tvDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvDelivery == null) {
                break missingId;
            }
            id = R.id.tvFreeShipping;
            AppCompatTextView tvFreeShipping = ViewBindings.findChildViewById(rootView, id);
            if (tvFreeShipping == null) {
                break missingId;
            }
            id = R.id.tvHeaderName;
            AppCompatTextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderName == null) {
                break missingId;
            }
            id = R.id.tvItemMainTitle;
            AppCompatTextView tvItemMainTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMainTitle == null) {
                break missingId;
            }
            id = R.id.tvOriginPrice;
            AppCompatTextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginPrice == null) {
                break missingId;
            }
            id = R.id.tvOriginPriceUnit;
            AppCompatTextView tvOriginPriceUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginPriceUnit == null) {
                break missingId;
            }
            id = R.id.tvPrefix;
            AppCompatTextView tvPrefix = ViewBindings.findChildViewById(rootView, id);
            if (tvPrefix == null) {
                break missingId;
            }
            id = R.id.tvPrefixOrigin;
            AppCompatTextView tvPrefixOrigin = ViewBindings.findChildViewById(rootView, id);
            if (tvPrefixOrigin == null) {
                break missingId;
            }
            id = R.id.tvPrice;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            id = R.id.tvPriceSubInfo;
            AppCompatTextView tvPriceSubInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceSubInfo == null) {
                break missingId;
            }
            id = R.id.tvSubText;
            AppCompatTextView tvSubText = ViewBindings.findChildViewById(rootView, id);
            if (tvSubText == null) {
                break missingId;
            }
            return new HomeGroupBinding((ConstraintLayout) rootView, clCouponPromotion, clGroupItemList, clHeader, clSubInfo, ivBtnLike, ivClubImage, ivHeaderIcon, ivItemImage, ivRightTopLogo, ivSubImage, rvGroupItemList, rvLmo, tvBuyCount, tvCoupon, tvDelivery, tvFreeShipping, tvHeaderName, tvItemMainTitle, tvOriginPrice, tvOriginPriceUnit, tvPrefix, tvPrefixOrigin, tvPrice, tvPriceSubInfo, tvSubText);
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
