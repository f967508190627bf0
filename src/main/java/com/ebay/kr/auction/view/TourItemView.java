/*
 * Renders one hot-deal tour item row: setData fills name, prices and discount from a
 * CyteroItemInfoT.HotDealItem, sizes the image to the screen, loads it and remembers the item
 * number. A tap on the overlay goes to an ActionClickListener given this view. startVipActivity
 * later reads that stored number and opens VipActivity with it as the ITEMNO extra.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.DensityUtils;
import com.ebay.kr.auction.data.CyteroItemInfoT;
import com.ebay.kr.auction.vip.original.VipActivity;
import common.DisplayUtils;

import app.shared.core.base.view.BaseRowView;

public class TourItemView extends BaseRowView {
    /**
     * Image aspect ratio as height over width, so the image is a little over half as tall as it is
     * wide.
     */
    private static final int IMAGE_HEIGHT = 474;
    private static final int IMAGE_WIDTH = 900;
    private String mItemNo;
    private TextView tvDiscountPer;
    private TextView tvTourDealBeforePrice;
    private TextView tvTourDealCouponAppliedPrice;
    private TextView tvTourDealDiscountPercent;
    private TextView tvTourDealItemName;
    private ImageView ivTourDealItemImage;
    private ConstraintLayout rlTourDealItemRow;
    private View rlTourDealItemOverlay;

    public TourItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        LayoutInflater.from(context).inflate(R.layout.tour_item, this, true);
        this.rlTourDealItemRow = (ConstraintLayout) findViewById(R.id.rlTourDealItemRow);
        this.ivTourDealItemImage = (ImageView) findViewById(R.id.ivTourDealItemImage);
        this.tvTourDealItemName = (TextView) findViewById(R.id.tvTourDealItemName);
        this.tvTourDealBeforePrice = (TextView) findViewById(R.id.tvTourDealItemBeforePrice);
        this.tvTourDealCouponAppliedPrice = (TextView) findViewById(R.id.tvTourDealItemCouponAppliedPrice);
        this.tvTourDealDiscountPercent = (TextView) findViewById(R.id.tvTourDealItemDiscountPercent);
        this.tvDiscountPer = (TextView) findViewById(R.id.tvDiscountPer);
        this.rlTourDealItemOverlay = findViewById(R.id.rlTourDealItemOverlay);
    }

    public void setData(Object data) {
        CyteroItemInfoT.HotDealItem item = (CyteroItemInfoT.HotDealItem) data;
        // A null item hides the whole row and leaves the fields from the last bind unchanged.
        if (data == null || item == null) {
            this.rlTourDealItemRow.setVisibility(GONE);
            return;
        }
        this.rlTourDealItemRow.setVisibility(VISIBLE);
        this.mItemNo = item.ItemNo;
        this.tvTourDealItemName.setText(item.CatalogName);
        this.tvTourDealBeforePrice.setText(item.OrgPrice);
        // ORs in 16, Paint's strike-through flag, keeping the other paint flags, so the original
        // price is struck out.
        this.tvTourDealBeforePrice.setPaintFlags(this.tvTourDealBeforePrice.getPaintFlags() | 16);
        this.tvTourDealCouponAppliedPrice.setText(item.NowPrice);
        // A trailing percent sign is split off: "30%" shows "30" here and turns on the separate
        // percent label; any other text is shown as is, with that label hidden.
        if (item.DisCount.endsWith("%")) {
            this.tvTourDealDiscountPercent.setText(item.DisCount.replace("%", ""));
            this.tvDiscountPer.setVisibility(VISIBLE);
        } else {
            this.tvTourDealDiscountPercent.setText(item.DisCount);
            this.tvDiscountPer.setVisibility(GONE);
        }
        Context context = getContext();
        // Height is the screen width less 12dp, scaled by 474/900; multiplying first keeps
        // precision. Example: 1080px wide at density 3 gives (1080 - 36) * 474 / 900 = 549 after
        // integer division.
        int h = (DisplayUtils.getScreenWidth(context) - DensityUtils.dpToPx(context, 12.0f)) * IMAGE_HEIGHT / IMAGE_WIDTH;
        // New params replace any layout attributes this view had from XML.
        this.ivTourDealItemImage.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, h));
        // Cleared first so a reused row does not show the previous image while the new one loads.
        this.ivTourDealItemImage.setImageDrawable(null);
        loadImage(item.CatalogImageUrl, this.ivTourDealItemImage);
        this.rlTourDealItemOverlay.setOnClickListener(new ActionClickListener(9, this, context));
    }

    public static void startVipActivity(TourItemView view, Context context) {
        // An unset or empty item number, as before the first setData, opens nothing.
        if (!TextUtils.isEmpty(view.mItemNo)) {
            Intent intent = new Intent(context, VipActivity.class);
            intent.putExtra("ITEMNO", view.mItemNo);
            context.startActivity(intent);
        }
    }
}
