package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one coupon row, with a LinearLayout as root.
 */
public final class CyteroItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * 브랜드로고
     */
    @NonNull
    public final ImageView ivCyteroItemBrandLogoImage;

    /**
     * 아이템 이미지
     */
    @NonNull
    public final ImageView ivCyteroItemImage;

    /**
     * 브랜드
     */
    @NonNull
    public final LinearLayout llCyteroItemBrand;

    /**
     * 쿠폰아이템 정보
     */
    @NonNull
    public final LinearLayout llCyteroItemInfo;

    /**
     * 아이템 RowWrapper
     */
    @NonNull
    public final RelativeLayout rlCyteroItemRow;

    /**
     * This field is a LinearLayout despite its prefix, so TextView methods cannot be called on it.
     */
    @NonNull
    public final LinearLayout tvDiscountCover;

    @NonNull
    public final TextView tvCyteroItemBrandLogoName;

    /**
     * 할인액
     */
    @NonNull
    public final TextView tvCyteroItemDiscountPrice;

    /**
     * 쿠폰 할인퍼센트
     */
    @NonNull
    public final TextView tvCyteroItemDiscountPercent;

    /**
     * 할인퍼센트
     */
    @NonNull
    public final TextView tvCyteroItemDiscountPer;

    @NonNull
    public final TextView tvCyteroItemName;

    /**
     * 정가
     */
    @NonNull
    public final TextView tvCyteroItemOrgPrice;

    /**
     * 아이템 구분선
     */
    @NonNull
    public final ImageView vCyteroItemRowDivider;

    /**
     * Argument order differs from field declaration order: DiscountPer, then DiscountPercent, then
     * DiscountPrice. All three are TextViews, so a swapped argument compiles silently and fills
     * the wrong field.
     */
    public CyteroItemBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivCyteroItemBrandLogoImage,
            @NonNull ImageView ivCyteroItemImage,
            @NonNull LinearLayout llCyteroItemBrand,
            @NonNull LinearLayout llCyteroItemInfo,
            @NonNull RelativeLayout rlCyteroItemRow,
            @NonNull LinearLayout tvDiscountCover,
            @NonNull TextView tvCyteroItemBrandLogoName,
            @NonNull TextView tvCyteroItemDiscountPer,
            @NonNull TextView tvCyteroItemDiscountPercent,
            @NonNull TextView tvCyteroItemDiscountPrice,
            @NonNull TextView tvCyteroItemName,
            @NonNull TextView tvCyteroItemOrgPrice,
            @NonNull ImageView vCyteroItemRowDivider
    ) {
        this.rootView = rootView;
        this.ivCyteroItemBrandLogoImage = ivCyteroItemBrandLogoImage;
        this.ivCyteroItemImage = ivCyteroItemImage;
        this.llCyteroItemBrand = llCyteroItemBrand;
        this.llCyteroItemInfo = llCyteroItemInfo;
        this.rlCyteroItemRow = rlCyteroItemRow;
        this.tvDiscountCover = tvDiscountCover;
        this.tvCyteroItemBrandLogoName = tvCyteroItemBrandLogoName;
        this.tvCyteroItemDiscountPer = tvCyteroItemDiscountPer;
        this.tvCyteroItemDiscountPercent = tvCyteroItemDiscountPercent;
        this.tvCyteroItemDiscountPrice = tvCyteroItemDiscountPrice;
        this.tvCyteroItemName = tvCyteroItemName;
        this.tvCyteroItemOrgPrice = tvCyteroItemOrgPrice;
        this.vCyteroItemRowDivider = vCyteroItemRowDivider;
    }

    /**
     * Returns the same object as getRoot, typed as LinearLayout so callers can use layout methods
     * without a cast.
     */
    @NonNull
    public final LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
