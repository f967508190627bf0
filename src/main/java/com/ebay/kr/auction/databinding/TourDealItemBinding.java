/*
 * Declares the view handles for a tour deal item row: a banner image, overlay, footer, discount
 * cover and several price, discount and name texts. It adds no bindable variables, and subclasses
 * pass the mapped views to the constructor.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ebay.kr.auction.common.AuctionBannerView;

public abstract class TourDealItemBinding extends ViewDataBinding {

    @NonNull
    public final AuctionBannerView ivTourDealItemImage;

    @NonNull
    public final LinearLayout rlTourDealItemContentFooter;

    /**
     * The overlay is held as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View rlTourDealItemOverlay;

    @NonNull
    public final ConstraintLayout rlTourDealItemRow;

    @NonNull
    public final LinearLayout tvDiscountCover;

    @NonNull
    public final TextView tvDiscountPer;

    @NonNull
    public final TextView tvTourDealItemBeforePrice;

    @NonNull
    public final TextView tvTourDealItemCouponAppliedPrice;

    @NonNull
    public final TextView tvTourDealItemDiscountPercent;

    @NonNull
    public final TextView tvTourDealItemName;

    public TourDealItemBinding(DataBindingComponent bindingComponent, View root, AuctionBannerView ivTourDealItemImage, LinearLayout rlTourDealItemContentFooter, View rlTourDealItemOverlay, ConstraintLayout rlTourDealItemRow, LinearLayout tvDiscountCover, TextView tvDiscountPer, TextView tvTourDealItemBeforePrice, TextView tvTourDealItemCouponAppliedPrice, TextView tvTourDealItemDiscountPercent, TextView tvTourDealItemName) {
        // A zero local field count means no observable data is tracked for automatic rebinding.
        super((Object) bindingComponent, root, 0);
        this.ivTourDealItemImage = ivTourDealItemImage;
        this.rlTourDealItemContentFooter = rlTourDealItemContentFooter;
        this.rlTourDealItemOverlay = rlTourDealItemOverlay;
        this.rlTourDealItemRow = rlTourDealItemRow;
        this.tvDiscountCover = tvDiscountCover;
        this.tvDiscountPer = tvDiscountPer;
        this.tvTourDealItemBeforePrice = tvTourDealItemBeforePrice;
        this.tvTourDealItemCouponAppliedPrice = tvTourDealItemCouponAppliedPrice;
        this.tvTourDealItemDiscountPercent = tvTourDealItemDiscountPercent;
        this.tvTourDealItemName = tvTourDealItemName;
    }
}
