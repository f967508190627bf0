/*
 * Binds one DeliveryItem into a delivery list row. setData picks the card background from
 * IsLastItem and loads the image, then branches on OrderType. For values 1 and 3 it shows tags,
 * shopper counts, business hours and the minimum order, while any other value hides those parts
 * and shows the phone-order button instead. Most visibilities are set in both directions, so a row
 * bound again to another item is reset. The constructor caches the child views and the context
 * used for string lookups.
 */
package com.ebay.kr.auction.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.DeliveryItem;

import app.common.core.feature.util.DimensionUtil;
import app.shared.core.base.view.BaseRowView;

public class DeliveryItemView extends BaseRowView {
    private Context mContext;
    private LinearLayout mListItemLayout;
    private ImageView mItemImageView;
    private TextView mBrandNameView;
    private TextView mClosedMessageView;
    private LinearLayout mTagLayout;
    private TextView mStoreDiscountTag;
    private TextView mStoreDeliveryFeeTag;
    private TextView mItemNameView;
    private LinearLayout mShopperInfoLayout;
    private TextView mShopperCountView;
    private TextView mSatisfactionRateView;
    private View mShopperInfoDivider;
    private LinearLayout mStoreInfoLayout;
    private TextView mBusinessHoursView;
    private TextView mMinOrderPriceView;
    private Button mPhoneOrderButton;
    private LinearLayout mCloseMessagePopup;

    public DeliveryItemView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.delivery_row_list_item, this, true);

        mListItemLayout = (LinearLayout) findViewById(R.id.layout_list_item);
        mItemImageView = (ImageView) findViewById(R.id.img_item);
        mBrandNameView = (TextView) findViewById(R.id.txt_item_brand);
        mClosedMessageView = (TextView) findViewById(R.id.txt_store_closed_message);
        mTagLayout = (LinearLayout) findViewById(R.id.layout_item_tag);
        mStoreDiscountTag = (TextView) findViewById(R.id.txt_store_discount_tag);
        mStoreDeliveryFeeTag = (TextView)findViewById(R.id.txt_store_delivery_fee_tag);
        mItemNameView = (TextView) findViewById(R.id.txt_item_name);
        mShopperInfoLayout = (LinearLayout) findViewById(R.id.layout_shopper_info);
        mShopperCountView = (TextView) findViewById(R.id.txt_shopper_count);
        mSatisfactionRateView = (TextView) findViewById(R.id.txt_satisfaction);
        mShopperInfoDivider = findViewById(R.id.shopper_info_divider);
        mStoreInfoLayout = (LinearLayout) findViewById(R.id.layout_store_info);
        mBusinessHoursView = (TextView) findViewById(R.id.txt_business_hours);
        mMinOrderPriceView = (TextView) findViewById(R.id.txt_min_order_price);
        mPhoneOrderButton = (Button) findViewById(R.id.btn_phone_order);
        mCloseMessagePopup = (LinearLayout) findViewById(R.id.layout_store_closed_message_popup);

        mContext = context;
    }

    @Override
    public void setData(Object o) {
        // A non-DeliveryItem argument throws at this cast, and null throws at the first field
        // read.
        DeliveryItem item = (DeliveryItem) o;

        // The last row uses the bottom card drawable to close the card; every other row uses the
        // middle piece.
        if (item.IsLastItem) {
            mListItemLayout.setBackgroundResource(R.drawable.common_card_list_bottom);
        } else {
            mListItemLayout.setBackgroundResource(R.drawable.common_card_list_middle);
        }

        // The image view is cleared before loading so it starts blank for this item.
        mItemImageView.setImageDrawable(null);
        loadImage(item.ImageUrl, mItemImageView);

        // A BrandId of -1 or an empty name hides the brand line.
        if (item.BrandId != -1 && !TextUtils.isEmpty(item.BrandName)) {
            mBrandNameView.setText(item.BrandName);
            mBrandNameView.setVisibility(View.VISIBLE);
        } else {
            mBrandNameView.setVisibility(View.GONE);
        }

        // The closed message appears only for OrderType 1 or 3 when ordering is not enabled.
        if ((item.OrderType == 1 || item.OrderType == 3) && !item.OrderEnableYN) {
            mClosedMessageView.setVisibility(View.VISIBLE);
        } else {
            mClosedMessageView.setVisibility(View.GONE);
        }

        mItemNameView.setText(item.ItemName);

        if (item.OrderType == 1 || item.OrderType == 3) {
            // The tag strip shows if either flag is set, and each tag inside it then follows its
            // own flag.
            if (item.StoreDeliveryYN || item.StoreDiscountYN) {
                mTagLayout.setVisibility(View.VISIBLE);

                if (item.StoreDiscountYN) {
                    mStoreDiscountTag.setVisibility(View.VISIBLE);
                } else {
                    mStoreDiscountTag.setVisibility(View.GONE);
                }

                if (item.StoreDeliveryYN) {
                    mStoreDeliveryFeeTag.setVisibility(View.VISIBLE);
                } else {
                    mStoreDeliveryFeeTag.setVisibility(View.GONE);
                }
            } else {
                mTagLayout.setVisibility(View.GONE);
            }

            // Both clauses need PayCnt > 0, so the shopper block shows exactly when PayCnt is
            // positive; the rating additionally needs a positive average.
            if ((item.PayCnt > 0) || (item.ReviewItemScoreAvg > 0 && item.PayCnt > 0)) {
                mShopperInfoLayout.setVisibility(View.VISIBLE);

                if (item.PayCnt > 0) {
                    mShopperCountView.setText(mContext.getString(R.string.srp_buyer_info_shopper_count) + " " + DimensionUtil.formatNumber(item.PayCnt));
                    mShopperCountView.setVisibility(View.VISIBLE);
                } else {
                    mShopperCountView.setVisibility(View.GONE);
                }

                if (item.ReviewItemScoreAvg > 0 && item.PayCnt > 0) {
                    mSatisfactionRateView.setText(String.valueOf(item.ReviewItemScoreAvg));
                    mSatisfactionRateView.setVisibility(View.VISIBLE);
                } else {
                    mSatisfactionRateView.setVisibility(View.GONE);
                }

                // This reads the visibilities set just above, so it must stay after both views are
                // bound; the divider appears only between two visible values.
                if (mShopperCountView.getVisibility() == View.VISIBLE && mSatisfactionRateView.getVisibility() == View.VISIBLE) {
                    mShopperInfoDivider.setVisibility(View.VISIBLE);
                } else {
                    mShopperInfoDivider.setVisibility(View.GONE);
                }
            } else {
                mShopperInfoLayout.setVisibility(View.GONE);
            }

            mStoreInfoLayout.setVisibility(View.VISIBLE);

            // Hours of 00:00 to 00:00 show the 24-hour string; otherwise the two times are joined
            // with a dash, so 09:00 and 22:00 give 09:00-22:00.
            if ("00:00".equals(item.BizStartTime) && "00:00".equals(item.BizEndTime)) {
                mBusinessHoursView.setText(R.string.delivery_24_hours);
            } else {
                mBusinessHoursView.setText(item.BizStartTime + "-" + item.BizEndTime);
            }

            // The formatted minimum amount is followed by a fixed won suffix.
            mMinOrderPriceView.setText(DimensionUtil.formatNumber(item.MinOrderAmnt) + "원 이상");

            mPhoneOrderButton.setVisibility(View.GONE);
        } else {
            mTagLayout.setVisibility(View.GONE);
            mShopperInfoLayout.setVisibility(View.GONE);
            mStoreInfoLayout.setVisibility(View.GONE);
            mPhoneOrderButton.setVisibility(View.VISIBLE);
        }

        // The closed-store popup is hidden on every bind.
        mCloseMessagePopup.setVisibility(View.GONE);
    }
}
