/*
 * Fills one row of a best-items list with up to two products side by side, taken from the first
 * two entries of the list passed to setData. Each slot shows a rank number, an optional tag, the
 * product image or an adult placeholder, a name cut to a maximum width, and a price styled by
 * whether a detail price exists. It also shows an optional rental period, a coupon discount and a
 * shipping line built by bindShippingInfo. Tapping a slot logs an analytics event and opens
 * VipActivity for that item number. Views are looked up once in the constructor and bound again on
 * each setData call, so each branch sets visibility and paint state both ways.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.AuctionBestItem;
import com.ebay.kr.auction.vip.original.VipActivity;

import shared.util.text.builder.CommonUtil;
import com.ebay.kr.auction.signin.LoginManager;
import common.DisplayUtils;
import app.shared.core.base.view.BaseRowView;
import common.app.core.ui.text.BigSmileTagBinder;
import app.core.common.tracking.AnalyticsTracker;

import java.util.List;

public class AuctionBestItemView extends BaseRowView {
    
    private Context mContext = null;
    // 1
    private LinearLayout itemZoneLinear1;
    /**
     * Views of the left slot, filled from the first entry of the list.
     */
    private TextView itemNumberTv1;
    private ImageView allkillTag1;
    private ImageView itemImgIv1;
    private TextView itemNameTv1;
    private TextView priceTv1;

    private TextView RentalPricePeriodTv1;

    private TextView discountPriceTv1;
    private TextView shippingCostType1Tv;
    private ImageView shippingSmileDeliveryIv1;
    private ImageView shippingDividerIv1;
    private ImageView bigSmileTagImage1;

    // 2
    private LinearLayout itemZoneLinear2;
    /**
     * Views of the right slot, filled from the second entry of the list.
     */
    private TextView itemNumberTv2;
    private ImageView allkillTag2;
    private ImageView itemImgIv2;
    private TextView itemNameTv2;
    private TextView priceTv2;

    private TextView RentalPricePeriodTv2;

    private TextView discountPriceTv2;
    private TextView shippingCostType2Tv;
    private ImageView shippingSmileDeliveryIv2;
    private ImageView shippingDividerIv2;
    private ImageView bigSmileTagImage2;

    public AuctionBestItemView(Context context, AttributeSet attrs) {
        
        super(context, attrs, 0);
        
        final LayoutInflater inflater = LayoutInflater.from(context);
        // The layout is inflated into this view itself with attachToRoot set to true, so the
        // findViewById calls below search the row's own children.
        inflater.inflate(R.layout.auctionbest_item_row, this, true);
        
        itemZoneLinear1 = (LinearLayout) findViewById(R.id.bestv2_item_zone_ll1);
        itemNumberTv1 = (TextView) findViewById(R.id.bestv2_item_number_tv1);
        allkillTag1 = (ImageView) findViewById(R.id.bestv2_item_allkill_tag1);
        itemImgIv1 = (ImageView) findViewById(R.id.bestv2_item_img_iv1);
        itemNameTv1 = (TextView) findViewById(R.id.bestv2_item_name_tv1);
        priceTv1 = (TextView) findViewById(R.id.bestv2_price_tv1);

        RentalPricePeriodTv1 = (TextView) findViewById(R.id.besttv2_rental_price_period_tv1);

        discountPriceTv1 = (TextView) findViewById(R.id.discount_price_tv1);
        shippingCostType1Tv = (TextView) findViewById(R.id.bestv2_shipping_cost_tv_type1);
        shippingSmileDeliveryIv1 = (ImageView) findViewById(R.id.smile_delivery_logo_iv1);
        shippingDividerIv1 = (ImageView) findViewById(R.id.shipping_divider_iv1);
        bigSmileTagImage1 = (ImageView) findViewById(R.id.big_smile_tag_image_1);

        itemZoneLinear2 = (LinearLayout) findViewById(R.id.bestv2_item_zone_ll2);
        itemNumberTv2 = (TextView) findViewById(R.id.bestv2_item_number_tv2);
        allkillTag2 = (ImageView) findViewById(R.id.bestv2_item_allkill_tag2);
        itemImgIv2 = (ImageView) findViewById(R.id.bestv2_item_img_iv2);
        itemNameTv2 = (TextView) findViewById(R.id.bestv2_item_name_tv2);
        priceTv2 = (TextView) findViewById(R.id.bestv2_price_tv2);

        RentalPricePeriodTv2 = (TextView) findViewById(R.id.bestv2_rental_price_period_tv2);

        discountPriceTv2 = (TextView) findViewById(R.id.discount_price_tv2);
        shippingCostType2Tv = (TextView) findViewById(R.id.bestv2_shipping_cost_tv_type2);
        shippingSmileDeliveryIv2 = (ImageView) findViewById(R.id.smile_delivery_logo_iv2);
        shippingDividerIv2 = (ImageView) findViewById(R.id.shipping_divider_iv2);
        bigSmileTagImage2 = (ImageView) findViewById(R.id.big_smile_tag_image_2);
        
        mContext = context;
    }

    /**
     * Each call first makes the cost text visible and hides the logo and divider, so each branch
     * turns on only what it needs. The cases are tried in order: a non-empty ShippingText is shown
     * as is; otherwise a non-empty ShippingCostText other than "0원" is used; otherwise the text is
     * blanked. For example, an empty ShippingText, Is3PL false and ShippingCostText "2,500원" gives
     * "배송비 2,500원", while "무료배송" is shown with no prefix.
     */
    public final void bindShippingInfo(TextView shippingCostTv, ImageView shippingSmileDeliveryIv, ImageView shippingDividerIv, AuctionBestItem item) {
        shippingCostTv.setVisibility(View.VISIBLE);
        shippingSmileDeliveryIv.setVisibility(View.GONE);
        shippingDividerIv.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(item.ShippingText)) {
            shippingCostTv.setText(item.ShippingText);
        } else if (item.ShippingCostText != null && item.ShippingCostText.length() > 0 && !item.ShippingCostText.equals("0원")) {
            // For a 3PL item the tag image is always shown. The cost text and divider appear only
            // when ShippingCost is 0; otherwise the text is hidden and the logo stands alone.
            if (item.Is3PL) {
                shippingSmileDeliveryIv.setVisibility(View.VISIBLE);
                loadImage(item.ShippingTagImage, shippingSmileDeliveryIv);
                if (item.ShippingCost == 0) {
                    shippingDividerIv.setVisibility(View.VISIBLE);
                    shippingCostTv.setText(item.ShippingCostText);
                } else {
                    shippingCostTv.setVisibility(View.GONE);
                }
            } else if (item.ShippingCostText.equals("무료배송")
                    || item.ShippingCostText.equals("하루배송")
                    || item.ShippingCostText.equals("당일배송")) {
                shippingCostTv.setText(item.ShippingCostText);
            } else {
                shippingCostTv.setText(CommonUtil.newBuilder("배송비 ").append(item.ShippingCostText).toString());
            }
        } else {
            shippingCostTv.setText("");
        }
    }

    /**
     * Logs the tap with a label of the form {"ASN":"<SeqNo>", "itemno":"<ItemNo>"}, then opens the
     * item page with ItemNo passed under ITEMNO. onSecondItemClick does the same for the right
     * slot.
     */
    public void onFirstItemClick(AuctionBestItem item, View v) {
        AnalyticsTracker.sInstance.trackEvent("/home/best", "click", "100000222", "Item",
                CommonUtil.buildString(CommonUtil.newBuilder("{\"ASN\":\"").append(item.SeqNo).append("\", \"itemno\":\""), item.ItemNo, "\"}"));
        Intent intent = new Intent(mContext, VipActivity.class);
        intent.putExtra("ITEMNO", item.ItemNo);
        mContext.startActivity(intent);
    }

    public void onSecondItemClick(AuctionBestItem item, View v) {
        AnalyticsTracker.sInstance.trackEvent("/home/best", "click", "100000222", "Item",
                CommonUtil.buildString(CommonUtil.newBuilder("{\"ASN\":\"").append(item.SeqNo).append("\", \"itemno\":\""), item.ItemNo, "\"}"));
        Intent intent = new Intent(mContext, VipActivity.class);
        intent.putExtra("ITEMNO", item.ItemNo);
        mContext.startActivity(intent);
    }

    @Override
    public void setData(Object obj) {
        // The object is cast before the null check. Casting null is allowed, so a null argument
        // returns and leaves every view as it was. An empty list also changes nothing.
        List<AuctionBestItem> bestlist = (List<AuctionBestItem>)obj;

        int nameMaxWidth = 0;
        
        if( obj == null ) return;
        if( bestlist.size() > 0) {
            final AuctionBestItem item1 = bestlist.get(0);
            itemNumberTv1.setText(String.valueOf(item1.SeqNo));

            // IsAllKill and IsAdult hold text flags and are compared with "true", ignoring case.
            if(item1.IsAllKill.equalsIgnoreCase("true")){
                allkillTag1.setVisibility(View.VISIBLE);
            }else{
                allkillTag1.setVisibility(View.GONE);
            }
            
            // An adult item shows a bundled placeholder unless the user is adult-certified.
            // Otherwise the old drawable is cleared before loadImage, so a reused row does not
            // keep the previous product's image.
            if(item1.IsAdult.equalsIgnoreCase("true") && !LoginManager.INSTANCE.isAdultCertified()){
                itemImgIv1.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.adult_item));
            }else{
                itemImgIv1.setImageDrawable(null);
                loadImage(item1.ImageUrl, itemImgIv1);
            }

            BigSmileTagBinder.bind(item1.IsBigSmileItem, item1.BigSmileImageUrl, null, bigSmileTagImage1);

            // Each name may use half the screen width minus 34dp. For example, on a 1080px screen
            // where 34dp is 102px, the name is cut with an ellipsis at 438px.
            nameMaxWidth = DisplayUtils.getScreenWidth(mContext) / 2 - DisplayUtils.dpToPx(mContext, 34.0f);
            itemNameTv1.setText(DisplayUtils.ellipsize(itemNameTv1.getPaint(), item1.Name.trim(), nameMaxWidth));

            // Without a detail price, the plain price is shown struck through, not bold, in the
            // hint color. With one, the detail price is shown bold in the primary color. Both
            // flags are set or cleared explicitly because they are combined with whatever paint
            // flags the view already has from an earlier bind.
            if (TextUtils.isEmpty(item1.NowPriceDetailText)) {
                priceTv1.setText(item1.NowPriceText);
                priceTv1.setPaintFlags(priceTv1.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                priceTv1.setPaintFlags(priceTv1.getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
                CommonUtil.setTextColor(mContext, R.color.hint, priceTv1);
            }
            else {
                priceTv1.setText(item1.NowPriceDetailText);
                priceTv1.setPaintFlags(priceTv1.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                priceTv1.setPaintFlags(priceTv1.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                CommonUtil.setTextColor(mContext, R.color.primary, priceTv1);
            }

            // 상품의 가격이 개월수 멤버가 있는 경우에만 노출한다.
            if (!TextUtils.isEmpty(item1.RentalPricePeriodText)) {
                RentalPricePeriodTv1.setText(item1.RentalPricePeriodText);
                RentalPricePeriodTv1.setVisibility(View.VISIBLE);
            } else {
                RentalPricePeriodTv1.setVisibility(View.GONE);
            }

            // Removes every "원" from the coupon text, so "3,000원" becomes "3,000".
            discountPriceTv1.setText(item1.CouponDiscountPriceText.replace("원", ""));
            bindShippingInfo(shippingCostType1Tv, shippingSmileDeliveryIv1, shippingDividerIv1, item1);

            itemZoneLinear1.setVisibility(View.VISIBLE);
            // The lambda captures item1, so the listener opens the item bound in this call until
            // setData binds a new one.
            itemZoneLinear1.setOnClickListener(v -> onFirstItemClick(item1, v));

            // The right slot is filled the same way as the left one, from the second entry.
            if(bestlist.size() > 1){
                final AuctionBestItem item2 = bestlist.get(1);
                itemNumberTv2.setText(String.valueOf(item2.SeqNo));
                
                if(item2.IsAllKill.equalsIgnoreCase("true")){
                    allkillTag2.setVisibility(View.VISIBLE);
                }else{
                    allkillTag2.setVisibility(View.GONE);
                }
                
                if(item2.IsAdult.equalsIgnoreCase("true") && !LoginManager.INSTANCE.isAdultCertified()){
                    itemImgIv2.setImageBitmap(BitmapFactory.decodeResource(mContext.getResources(), R.drawable.adult_item));
                }else{
                    itemImgIv2.setImageDrawable(null);
                    loadImage(item2.ImageUrl, itemImgIv2);
                }

                BigSmileTagBinder.bind(item2.IsBigSmileItem, item2.BigSmileImageUrl, null, bigSmileTagImage2);

                nameMaxWidth = DisplayUtils.getScreenWidth(mContext) / 2 - DisplayUtils.dpToPx(mContext, 34.0f);
                itemNameTv2.setText(DisplayUtils.ellipsize(itemNameTv2.getPaint(), item2.Name.trim(), nameMaxWidth));

                if (TextUtils.isEmpty(item2.NowPriceDetailText)) {
                    priceTv2.setText(item2.NowPriceText);
                    priceTv2.setPaintFlags(priceTv2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    priceTv2.setPaintFlags(priceTv2.getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
                    CommonUtil.setTextColor(mContext, R.color.hint, priceTv2);
                }
                else {
                    priceTv2.setText(item2.NowPriceDetailText);
                    priceTv2.setPaintFlags(priceTv2.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    priceTv2.setPaintFlags(priceTv2.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
                    CommonUtil.setTextColor(mContext, R.color.primary, priceTv2);
                }

                // 상품의 가격이 개월수 멤버가 있는 경우에만 노출한다.
                if (!TextUtils.isEmpty(item2.RentalPricePeriodText)) {
                    RentalPricePeriodTv2.setText(item2.RentalPricePeriodText);
                    RentalPricePeriodTv2.setVisibility(View.VISIBLE);
                } else {
                    RentalPricePeriodTv2.setVisibility(View.GONE);
                }

                discountPriceTv2.setText(item2.CouponDiscountPriceText.replace("원", ""));
                bindShippingInfo(shippingCostType2Tv, shippingSmileDeliveryIv2, shippingDividerIv2, item2);

                itemZoneLinear2.setVisibility(View.VISIBLE);
                itemZoneLinear2.setOnClickListener(v -> onSecondItemClick(item2, v));
            } else {
                // With only one item, the right slot becomes INVISIBLE rather than GONE, so it
                // keeps its space and the left item keeps half the row width.
                itemZoneLinear2.setVisibility(View.INVISIBLE);
            }
        }
    }

}
