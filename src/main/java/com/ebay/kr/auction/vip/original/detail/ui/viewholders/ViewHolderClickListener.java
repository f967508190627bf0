/*
 * Opens a price breakdown popover when the info icon of a coupon view is tapped, for either a
 * CouponBannerViewHolder (type 0) or a ProductPriceViewHolder (any other type). Both branches run
 * the same steps: send click tracking if the coupon info carries any, inflate a list layout, build
 * price rows from the discount info, attach the holder's own PriceAdapter, and show a GDSPopover
 * anchored to the binding's ivInfo icon. The type code fixes which holder and binding classes the
 * stored fields are cast to, so a mismatched type throws ClassCastException.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ebay.kr.auction.databinding.CouponInfoBinding2;
import com.ebay.kr.auction.databinding.CouponPriceBinding;
import com.ebay.kr.auction.databinding.RecyclerListBinding5;
import com.ebay.kr.auction.main.common.TrackingViewHolder;
import com.ralmelix.gds.component.GDSPopover;

import app.vip.CouponInfo;
import gds.viewdata.PopoverViewData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final int type;
    public final ViewDataBinding binding;
    /**
     * Supplies the popover's title, price rows and highlight; the click tracking is read from
     * viewModel.getDiscountInfo() instead, not from this field.
     */
    public final CouponInfo.CouponApplicationDiscountInfo item;
    public final TrackingViewHolder holder;
    /**
     * The CouponInfo whose discount tracking is sent and which the popover action receives.
     */
    public final CouponInfo viewModel;

    public ViewHolderClickListener(CouponInfo couponInfo, TrackingViewHolder trackingViewHolder, CouponInfo.CouponApplicationDiscountInfo couponApplicationDiscountInfo, ViewDataBinding viewDataBinding, int i) {
        this.type = i;
        this.viewModel = couponInfo;
        this.holder = trackingViewHolder;
        this.item = couponApplicationDiscountInfo;
        this.binding = viewDataBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ViewDataBinding viewDataBinding = this.binding;
        CouponInfo.CouponApplicationDiscountInfo couponApplicationDiscountInfo = this.item;
        TrackingViewHolder trackingViewHolder = this.holder;
        CouponInfo couponInfo = this.viewModel;
        // Type 0 expects holder to be a CouponBannerViewHolder and binding a CouponInfoBinding2;
        // every other type expects a ProductPriceViewHolder and a CouponPriceBinding.
        switch (this.type) {
            case 0: {
                int i3 = CouponBannerViewHolder.$stable;
                // getDiscountInfo must not return null, as it is dereferenced unchecked; only its
                // tracking may be missing, which skips the log but still opens the popover.
                CouponInfo.CouponApplicationDiscountInfo.Tracking tracking = couponInfo.getDiscountInfo().getInfoTracking();
                CouponBannerViewHolder bannerHolder = (CouponBannerViewHolder) trackingViewHolder;
                if (tracking != null) {
                    bannerHolder.sendClickTracking(tracking.getAreaCode(), view);
                }
                Context context = bannerHolder.itemView.getContext();
                PopoverViewData.Type popoverType = PopoverViewData.Type.WithTitle;
                String title = couponApplicationDiscountInfo.getTitle();
                PopoverViewData popoverViewData = new PopoverViewData(popoverType, title, 2);
                // Inflated without a parent and not attached, so the list view lives only inside
                // the popover built below.
                RecyclerListBinding5 listBinding = RecyclerListBinding5.bind(LayoutInflater.from(bannerHolder.itemView.getContext()).inflate(2131493413, null, false));
                RecyclerView rvList = listBinding.rvList;
                // Rows: product price, discounts, then the coupon-applied price
                ArrayList list = new ArrayList<>();
                String itemPrice = couponApplicationDiscountInfo.getItemPrice();
                // A null or empty item price leaves out the base row, so the popover then starts
                // with the discount rows.
                if (itemPrice != null && itemPrice.length() != 0) {
                    // The first argument is a fixed label, the second stays null and the third is
                    // the price text.
                    CouponInfo.CouponApplicationDiscountInfo.PriceRow priceRow = new CouponInfo.CouponApplicationDiscountInfo.PriceRow("\uc0c1\ud488\uac00\uaca9", null, itemPrice);
                    priceRow.markAsBasePrice();
                    // The base row is marked as such and gets a divider after it, ahead of the
                    // discount rows.
                    priceRow.showDivider();
                    list.add(priceRow);
                }
                List<CouponInfo.CouponApplicationDiscountInfo.PriceRow> discountItems = couponApplicationDiscountInfo.getDiscountItems();
                if (discountItems != null) {
                    // A non-null list must hold at least one row, since CollectionsKt.last throws
                    // NoSuchElementException on an empty one. The divider lands on the final
                    // discount row, before the coupon price row.
                    CollectionsKt.last(discountItems).showDivider();
                    // addAll adds the discount info's own PriceRow objects, so the showDivider
                    // call above changes them for later clicks too.
                    list.addAll(discountItems);
                }
                String couponAppliedPrice = couponApplicationDiscountInfo.getCouponAppliedPrice();
                if (couponAppliedPrice != null && couponAppliedPrice.length() != 0) {
                    CouponInfo.CouponApplicationDiscountInfo.PriceRow priceRow = new CouponInfo.CouponApplicationDiscountInfo.PriceRow("\ucfe0\ud3f0\uc801\uc6a9\uac00", null, couponAppliedPrice);
                    // For example, an item price, two discounts and a coupon price give four rows:
                    // base with divider, discount, discount with divider, then this highlighted
                    // final row.
                    priceRow.setHighlight(couponApplicationDiscountInfo.getHighlight());
                    list.add(priceRow);
                }
                // Each branch uses the PriceAdapter nested in its own holder class.
                rvList.setAdapter(new CouponBannerViewHolder.PriceAdapter(list));
                ConstraintLayout layout = listBinding.getRootLayout();
                CouponBannerPopoverAction action = new CouponBannerPopoverAction(couponInfo, bannerHolder, view);
                // The popover anchors to the binding's ivInfo icon rather than the tapped view,
                // and its action gets the same coupon info, holder and view as this listener.
                new GDSPopover(context, popoverViewData, layout, false, action, 16).show(8, ((CouponInfoBinding2) viewDataBinding).ivInfo);
                return;
            }
            default: {
                // Repeats the type 0 branch step for step; only the holder, adapter, action and
                // binding classes differ, so any change to the row building must be made in both
                // branches.
                int i3 = ProductPriceViewHolder.$stable;
                CouponInfo.CouponApplicationDiscountInfo.Tracking tracking = couponInfo.getDiscountInfo().getInfoTracking();
                ProductPriceViewHolder priceHolder = (ProductPriceViewHolder) trackingViewHolder;
                if (tracking != null) {
                    priceHolder.sendClickTracking(tracking.getAreaCode(), view);
                }
                Context context = priceHolder.itemView.getContext();
                PopoverViewData.Type popoverType = PopoverViewData.Type.WithTitle;
                String title = couponApplicationDiscountInfo.getTitle();
                PopoverViewData popoverViewData = new PopoverViewData(popoverType, title, 2);
                RecyclerListBinding5 listBinding = RecyclerListBinding5.bind(LayoutInflater.from(priceHolder.itemView.getContext()).inflate(2131493413, null, false));
                RecyclerView rvList = listBinding.rvList;
                ArrayList list = new ArrayList<>();
                String itemPrice = couponApplicationDiscountInfo.getItemPrice();
                if (itemPrice != null && itemPrice.length() != 0) {
                    CouponInfo.CouponApplicationDiscountInfo.PriceRow priceRow = new CouponInfo.CouponApplicationDiscountInfo.PriceRow("\uc0c1\ud488\uac00\uaca9", null, itemPrice);
                    priceRow.markAsBasePrice();
                    priceRow.showDivider();
                    list.add(priceRow);
                }
                List<CouponInfo.CouponApplicationDiscountInfo.PriceRow> discountItems = couponApplicationDiscountInfo.getDiscountItems();
                if (discountItems != null) {
                    // The same empty-list rule holds here: last throws on a present but empty
                    // list.
                    CollectionsKt.last(discountItems).showDivider();
                    list.addAll(discountItems);
                }
                String couponAppliedPrice = couponApplicationDiscountInfo.getCouponAppliedPrice();
                if (couponAppliedPrice != null && couponAppliedPrice.length() != 0) {
                    CouponInfo.CouponApplicationDiscountInfo.PriceRow priceRow = new CouponInfo.CouponApplicationDiscountInfo.PriceRow("\ucfe0\ud3f0\uc801\uc6a9\uac00", null, couponAppliedPrice);
                    priceRow.setHighlight(couponApplicationDiscountInfo.getHighlight());
                    list.add(priceRow);
                }
                rvList.setAdapter(new ProductPriceViewHolder.PriceAdapter(list));
                ConstraintLayout layout = listBinding.getRootLayout();
                ProductPricePopoverAction action = new ProductPricePopoverAction(couponInfo, priceHolder, view);
                // Here the anchor is the ivInfo of a CouponPriceBinding.
                new GDSPopover(context, popoverViewData, layout, false, action, 16).show(8, ((CouponPriceBinding) viewDataBinding).ivInfo);
                return;
            }
        }
    }
}
