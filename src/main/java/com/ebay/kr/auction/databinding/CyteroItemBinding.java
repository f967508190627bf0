/*
 * Holds the views of one item row under a LinearLayout root: a brand logo image and name, the item
 * image and name, the original price, discount texts, a discount cover, a row wrapper and a
 * divider. bind looks each child up by resource id in constructor order. It stops at the first
 * absent view and throws with that view's resource name, and otherwise passes all thirteen views
 * to the constructor. getRoot and getRootLayout return the same root with different types.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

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
     * Typed as LinearLayout and looked up as one in bind, so a view of another type with this id
     * fails the cast at lookup.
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
     * The parameter order differs from the field declaration order: the discount texts come as
     * Per, Percent, then Price. Six parameters are TextViews, so two of them passed in swapped
     * positions would still compile and show text in the wrong view.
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

    @NonNull
    public final LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CyteroItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so a null result breaks out with id holding
        // exactly that view's id. For example, if tvDiscountCover is missing, the search ends
        // after five successful lookups and the rest are never attempted.
        missingId: {
            id = R.id.ivCyteroItemBrandLogoImage;
            ImageView ivCyteroItemBrandLogoImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCyteroItemBrandLogoImage == null) {
                break missingId;
            }
            id = R.id.ivCyteroItemImage;
            ImageView ivCyteroItemImage = ViewBindings.findChildViewById(rootView, id);
            if (ivCyteroItemImage == null) {
                break missingId;
            }
            id = R.id.llCyteroItemBrand;
            LinearLayout llCyteroItemBrand = ViewBindings.findChildViewById(rootView, id);
            if (llCyteroItemBrand == null) {
                break missingId;
            }
            id = R.id.llCyteroItemInfo;
            LinearLayout llCyteroItemInfo = ViewBindings.findChildViewById(rootView, id);
            if (llCyteroItemInfo == null) {
                break missingId;
            }
            id = R.id.rlCyteroItemRow;
            RelativeLayout rlCyteroItemRow = ViewBindings.findChildViewById(rootView, id);
            if (rlCyteroItemRow == null) {
                break missingId;
            }
            id = R.id.tvDiscountCover;
            LinearLayout tvDiscountCover = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountCover == null) {
                break missingId;
            }
            id = R.id.tvCyteroItemBrandLogoName;
            TextView tvCyteroItemBrandLogoName = ViewBindings.findChildViewById(rootView, id);
            if (tvCyteroItemBrandLogoName == null) {
                break missingId;
            }
            id = R.id.tvCyteroItemDiscountPer;
            TextView tvCyteroItemDiscountPer = ViewBindings.findChildViewById(rootView, id);
            if (tvCyteroItemDiscountPer == null) {
                break missingId;
            }
            id = R.id.tvCyteroItemDiscountPercent;
            TextView tvCyteroItemDiscountPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvCyteroItemDiscountPercent == null) {
                break missingId;
            }
            id = R.id.tvCyteroItemDiscountPrice;
            TextView tvCyteroItemDiscountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCyteroItemDiscountPrice == null) {
                break missingId;
            }
            id = R.id.tvCyteroItemName;
            TextView tvCyteroItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvCyteroItemName == null) {
                break missingId;
            }
            id = R.id.tvCyteroItemOrgPrice;
            TextView tvCyteroItemOrgPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCyteroItemOrgPrice == null) {
                break missingId;
            }
            id = R.id.vCyteroItemRowDivider;
            ImageView vCyteroItemRowDivider = ViewBindings.findChildViewById(rootView, id);
            if (vCyteroItemRowDivider == null) {
                break missingId;
            }
            // The root must be a LinearLayout or this cast throws. The thirteen children are
            // passed in the same order they were looked up.
            return new CyteroItemBinding((LinearLayout) rootView, ivCyteroItemBrandLogoImage, ivCyteroItemImage, llCyteroItemBrand, llCyteroItemInfo, rlCyteroItemRow, tvDiscountCover, tvCyteroItemBrandLogoName, tvCyteroItemDiscountPer, tvCyteroItemDiscountPercent, tvCyteroItemDiscountPrice, tvCyteroItemName, tvCyteroItemOrgPrice, vCyteroItemRowDivider);
        }
        // Reached only through a break, so id names the first missing view. Its resource name
        // makes the message readable instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
