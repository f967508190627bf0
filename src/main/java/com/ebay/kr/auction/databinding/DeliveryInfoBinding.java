/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes thirteen of its descendant
 * views as typed public fields. The static bind method is the entry point. It looks up each view
 * by resource id in a fixed order and stops at the first one it cannot find. When all are found,
 * it passes them with the cast root to the constructor. The constructor and the two root getters
 * only store and return references, so this class resolves each view once and never searches for
 * it again.
 */
package com.ebay.kr.auction.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ebay.kr.auction.R;

public final class DeliveryInfoBinding implements ViewBinding {
    /**
     * Kept private, and exposed through getRootLayout with its LinearLayout type and through
     * getRoot as a View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView backwoodsDeliveryIcon;

    @NonNull
    public final ConstraintLayout backwoodsDeliveryInfo;

    @NonNull
    public final AppCompatTextView backwoodsDeliveryText;

    @NonNull
    public final TextView deliveryConditionText;

    @NonNull
    public final ImageView deliveryImage;

    @NonNull
    public final LinearLayout deliveryInfoList;

    @NonNull
    public final LinearLayout deliveryNoticeContainer;

    @NonNull
    public final LinearLayout deliveryNoticeList;

    @NonNull
    public final AppCompatTextView deliveryNoticeText;

    @NonNull
    public final ConstraintLayout deliveryPriceContainer;

    @NonNull
    public final ImageView deliveryPriceDetailShowButton;

    @NonNull
    public final AppCompatTextView deliveryPriceText;

    /**
     * Declared as a plain View, so any view type with this id satisfies the lookup in bind. For
     * the typed fields, a view of another type with a matching id fails with ClassCastException
     * when bind assigns it.
     */
    @NonNull
    public final View titleUnderline;

    /**
     * Stores references only and checks nothing. Going through bind guarantees that every argument
     * was found, while a direct caller must supply non-null views itself.
     */
    public DeliveryInfoBinding(@NonNull LinearLayout rootView,
                               @NonNull AppCompatImageView backwoodsDeliveryIcon,
                               @NonNull ConstraintLayout backwoodsDeliveryInfo,
                               @NonNull AppCompatTextView backwoodsDeliveryText,
                               @NonNull TextView deliveryConditionText,
                               @NonNull ImageView deliveryImage,
                               @NonNull LinearLayout deliveryInfoList,
                               @NonNull LinearLayout deliveryNoticeContainer,
                               @NonNull LinearLayout deliveryNoticeList,
                               @NonNull AppCompatTextView deliveryNoticeText,
                               @NonNull ConstraintLayout deliveryPriceContainer,
                               @NonNull ImageView deliveryPriceDetailShowButton,
                               @NonNull AppCompatTextView deliveryPriceText,
                               @NonNull View titleUnderline) {
        this.rootView = rootView;
        this.backwoodsDeliveryIcon = backwoodsDeliveryIcon;
        this.backwoodsDeliveryInfo = backwoodsDeliveryInfo;
        this.backwoodsDeliveryText = backwoodsDeliveryText;
        this.deliveryConditionText = deliveryConditionText;
        this.deliveryImage = deliveryImage;
        this.deliveryInfoList = deliveryInfoList;
        this.deliveryNoticeContainer = deliveryNoticeContainer;
        this.deliveryNoticeList = deliveryNoticeList;
        this.deliveryNoticeText = deliveryNoticeText;
        this.deliveryPriceContainer = deliveryPriceContainer;
        this.deliveryPriceDetailShowButton = deliveryPriceDetailShowButton;
        this.deliveryPriceText = deliveryPriceText;
        this.titleUnderline = titleUnderline;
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

    /**
     * Resolves every required child of rootView or throws. Each lookup writes its id into id
     * before searching, so when a break leaves the labeled block, id still names the view that was
     * missing. For example, if deliveryImage is absent, the first four lookups succeed, id is
     * R.id.deliveryImage at the break, and the remaining eight views are never looked up.
     */
    @NonNull
    public static DeliveryInfoBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the single exit for all thirteen failure checks, and only a
        // complete set of views reaches the return inside it.
        missingId: {
            id = R.id.backwoodsDeliveryIcon;
            // findChildViewById searches the descendants of rootView and yields null when no view
            // carries the id.
            AppCompatImageView backwoodsDeliveryIcon = ViewBindings.findChildViewById(rootView, id);
            if (backwoodsDeliveryIcon == null) {
                break missingId;
            }
            id = R.id.backwoodsDeliveryInfo;
            ConstraintLayout backwoodsDeliveryInfo = ViewBindings.findChildViewById(rootView, id);
            if (backwoodsDeliveryInfo == null) {
                break missingId;
            }
            id = R.id.backwoodsDeliveryText;
            AppCompatTextView backwoodsDeliveryText = ViewBindings.findChildViewById(rootView, id);
            if (backwoodsDeliveryText == null) {
                break missingId;
            }
            id = R.id.deliveryConditionText;
            TextView deliveryConditionText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryConditionText == null) {
                break missingId;
            }
            id = R.id.deliveryImage;
            ImageView deliveryImage = ViewBindings.findChildViewById(rootView, id);
            if (deliveryImage == null) {
                break missingId;
            }
            id = R.id.deliveryInfoList;
            LinearLayout deliveryInfoList = ViewBindings.findChildViewById(rootView, id);
            if (deliveryInfoList == null) {
                break missingId;
            }
            id = R.id.deliveryNoticeContainer;
            LinearLayout deliveryNoticeContainer = ViewBindings.findChildViewById(rootView, id);
            if (deliveryNoticeContainer == null) {
                break missingId;
            }
            id = R.id.deliveryNoticeList;
            LinearLayout deliveryNoticeList = ViewBindings.findChildViewById(rootView, id);
            if (deliveryNoticeList == null) {
                break missingId;
            }
            id = R.id.deliveryNoticeText;
            AppCompatTextView deliveryNoticeText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryNoticeText == null) {
                break missingId;
            }
            id = R.id.deliveryPriceContainer;
            ConstraintLayout deliveryPriceContainer = ViewBindings.findChildViewById(rootView, id);
            if (deliveryPriceContainer == null) {
                break missingId;
            }
            id = R.id.deliveryPriceDetailShowButton;
            ImageView deliveryPriceDetailShowButton = ViewBindings.findChildViewById(rootView, id);
            if (deliveryPriceDetailShowButton == null) {
                break missingId;
            }
            id = R.id.deliveryPriceText;
            AppCompatTextView deliveryPriceText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryPriceText == null) {
                break missingId;
            }
            id = R.id.titleUnderline;
            View titleUnderline = ViewBindings.findChildViewById(rootView, id);
            if (titleUnderline == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so binding a view with another root type throws
            // ClassCastException here, after all lookups have passed.
            return new DeliveryInfoBinding((LinearLayout) rootView, backwoodsDeliveryIcon, backwoodsDeliveryInfo, backwoodsDeliveryText, deliveryConditionText, deliveryImage, deliveryInfoList, deliveryNoticeContainer, deliveryNoticeList, deliveryNoticeText, deliveryPriceContainer, deliveryPriceDetailShowButton, deliveryPriceText, titleUnderline);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name, so the message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException carrying that name instead of a partly
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
