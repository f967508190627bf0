/*
 * Holds typed references to eighteen child views of one item card and the ConstraintLayout that
 * contains them. The static bind method looks up each child by resource id in a fixed order and
 * stops at the first one it cannot find. When every lookup succeeds, it passes all the views to
 * the constructor, which only stores them. When one is missing, bind turns that id into its
 * resource name and throws, so a partly filled binding is never returned. getRoot and
 * getRootLayout return the same root object: one typed as View for the ViewBinding interface, the
 * other as ConstraintLayout.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ebay.kr.auction.benchmarkable.common.itemcard.cardInfo.infoLabels.InfoLabelsView;
import com.ebay.kr.auction.main.best.view.BestCouponAppliedPriceLayout;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class BestItemInfoBinding implements ViewBinding {
    /**
     * Private, so outside code reaches the root only through getRoot or getRootLayout, which both
     * return this same object.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the app's own InfoLabelsView; bind casts the found view to this class when it
     * assigns it.
     */
    @NonNull
    public final InfoLabelsView clInfoLabels;

    @NonNull
    public final ConstraintLayout clLayoutOriginPrice;

    @NonNull
    public final ImageView ivBestItemImg;

    @NonNull
    public final ImageView ivBigSmileTagImage;

    @NonNull
    public final ImageView ivShippingDivider;

    @NonNull
    public final ImageView ivSmileDeliveryLogo;

    @NonNull
    public final BestCouponAppliedPriceLayout layoutBestCouponAppliedPrice;

    @NonNull
    public final LinearLayout llBestV2ItemZone;

    /**
     * Typed as ConstraintLayout despite its ll prefix. The layout must declare a ConstraintLayout,
     * or a subclass of it, under this id, or the typed assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llPriceLayout;

    @NonNull
    public final LinearLayout llShippingLayout;

    @NonNull
    public final TextView tvBestItemName;

    @NonNull
    public final TextView tvBestItemNumberTv;

    @NonNull
    public final TextView tvBestShippingCostType;

    @NonNull
    public final AppCompatTextView tvDiscountRate;

    @NonNull
    public final AppCompatTextView tvNowPriceDetail;

    @NonNull
    public final AppCompatTextView tvOriginPrice;

    @NonNull
    public final AppCompatTextView tvPriceText;

    @NonNull
    public final TextView tvShippingPolicy;

    public BestItemInfoBinding(@NonNull ConstraintLayout rootView, @NonNull InfoLabelsView clInfoLabels, @NonNull ConstraintLayout clLayoutOriginPrice, @NonNull ImageView ivBestItemImg, @NonNull ImageView ivBigSmileTagImage, @NonNull ImageView ivShippingDivider, @NonNull ImageView ivSmileDeliveryLogo, @NonNull BestCouponAppliedPriceLayout layoutBestCouponAppliedPrice, @NonNull LinearLayout llBestV2ItemZone, @NonNull ConstraintLayout llPriceLayout, @NonNull LinearLayout llShippingLayout, @NonNull TextView tvBestItemName, @NonNull TextView tvBestItemNumberTv, @NonNull TextView tvBestShippingCostType, @NonNull AppCompatTextView tvDiscountRate, @NonNull AppCompatTextView tvNowPriceDetail, @NonNull AppCompatTextView tvOriginPrice, @NonNull AppCompatTextView tvPriceText, @NonNull TextView tvShippingPolicy) {
        this.rootView = rootView;
        this.clInfoLabels = clInfoLabels;
        this.clLayoutOriginPrice = clLayoutOriginPrice;
        this.ivBestItemImg = ivBestItemImg;
        this.ivBigSmileTagImage = ivBigSmileTagImage;
        this.ivShippingDivider = ivShippingDivider;
        this.ivSmileDeliveryLogo = ivSmileDeliveryLogo;
        this.layoutBestCouponAppliedPrice = layoutBestCouponAppliedPrice;
        this.llBestV2ItemZone = llBestV2ItemZone;
        this.llPriceLayout = llPriceLayout;
        this.llShippingLayout = llShippingLayout;
        this.tvBestItemName = tvBestItemName;
        this.tvBestItemNumberTv = tvBestItemNumberTv;
        this.tvBestShippingCostType = tvBestShippingCostType;
        this.tvDiscountRate = tvDiscountRate;
        this.tvNowPriceDetail = tvNowPriceDetail;
        this.tvOriginPrice = tvOriginPrice;
        this.tvPriceText = tvPriceText;
        this.tvShippingPolicy = tvShippingPolicy;
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout so callers need no cast.
     */
    @NonNull
    public final ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Precondition: rootView must itself be a ConstraintLayout. It is cast only after all eighteen
     * lookups succeed, so any other root type throws ClassCastException at the end.
     */
    @NonNull
    public static BestItemInfoBinding bind(@NonNull View rootView) {
        // Always holds the resource id tried most recently, so after a break it names the view
        // that was not found.
        int id;
        // Labelled block. Each failed lookup breaks out to the error path below, and the return
        // inside runs only when all eighteen views are found.
        missingId: {
            id = R.id.clInfoLabels;
            // findChildViewById searches the descendants of rootView. The assignment casts its
            // result to the declared type, so a view of the wrong class under this id throws
            // ClassCastException instead of reaching the null check.
            InfoLabelsView clInfoLabels = ViewBindings.findChildViewById(rootView, id);
            if (clInfoLabels == null) {
                break missingId;
            }
            id = R.id.clLayoutOriginPrice;
            ConstraintLayout clLayoutOriginPrice = ViewBindings.findChildViewById(rootView, id);
            if (clLayoutOriginPrice == null) {
                break missingId;
            }
            id = R.id.ivBestItemImg;
            ImageView ivBestItemImg = ViewBindings.findChildViewById(rootView, id);
            if (ivBestItemImg == null) {
                break missingId;
            }
            id = R.id.ivBigSmileTagImage;
            ImageView ivBigSmileTagImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBigSmileTagImage == null) {
                break missingId;
            }
            id = R.id.ivShippingDivider;
            ImageView ivShippingDivider = ViewBindings.findChildViewById(rootView, id);
            if (ivShippingDivider == null) {
                break missingId;
            }
            id = R.id.ivSmileDeliveryLogo;
            ImageView ivSmileDeliveryLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivSmileDeliveryLogo == null) {
                break missingId;
            }
            id = R.id.layoutBestCouponAppliedPrice;
            BestCouponAppliedPriceLayout layoutBestCouponAppliedPrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutBestCouponAppliedPrice == null) {
                break missingId;
            }
            id = R.id.llBestV2ItemZone;
            LinearLayout llBestV2ItemZone = ViewBindings.findChildViewById(rootView, id);
            if (llBestV2ItemZone == null) {
                break missingId;
            }
            id = R.id.llPriceLayout;
            ConstraintLayout llPriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (llPriceLayout == null) {
                break missingId;
            }
            id = R.id.llShippingLayout;
            LinearLayout llShippingLayout = ViewBindings.findChildViewById(rootView, id);
            if (llShippingLayout == null) {
                break missingId;
            }
            id = R.id.tvBestItemName;
            TextView tvBestItemName = ViewBindings.findChildViewById(rootView, id);
            if (tvBestItemName == null) {
                break missingId;
            }
            id = R.id.tvBestItemNumberTv;
            TextView tvBestItemNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (tvBestItemNumberTv == null) {
                break missingId;
            }
            id = R.id.tvBestShippingCostType;
            TextView tvBestShippingCostType = ViewBindings.findChildViewById(rootView, id);
            if (tvBestShippingCostType == null) {
                break missingId;
            }
            id = R.id.tvDiscountRate;
            AppCompatTextView tvDiscountRate = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountRate == null) {
                break missingId;
            }
            id = R.id.tvNowPriceDetail;
            AppCompatTextView tvNowPriceDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvNowPriceDetail == null) {
                break missingId;
            }
            id = R.id.tvOriginPrice;
            AppCompatTextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginPrice == null) {
                break missingId;
            }
            // The id here is tv_price_text, not tvPriceText. Renaming the field does not change
            // which view is bound, and renaming the layout id means editing this line.
            id = R.id.tv_price_text;
            AppCompatTextView tvPriceText = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceText == null) {
                break missingId;
            }
            id = R.id.tvShippingPolicy;
            TextView tvShippingPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvShippingPolicy == null) {
                break missingId;
            }
            // rootView is cast, not looked up, so it needs no id of its own.
            return new BestItemInfoBinding((ConstraintLayout) rootView, clInfoLabels, clLayoutOriginPrice, ivBestItemImg, ivBigSmileTagImage, ivShippingDivider, ivSmileDeliveryLogo, layoutBestCouponAppliedPrice, llBestV2ItemZone, llPriceLayout, llShippingLayout, tvBestItemName, tvBestItemNumberTv, tvBestShippingCostType, tvDiscountRate, tvNowPriceDetail, tvOriginPrice, tvPriceText, tvShippingPolicy);
        }
        // Converts the failed numeric id into its name, in the form package:id/entry.
        // getResourceName itself throws Resources.NotFoundException for an id it cannot resolve.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as a NullPointerException. The message names only the first absent id, even if
        // later ones are also missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
