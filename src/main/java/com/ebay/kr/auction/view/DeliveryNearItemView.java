/*
 * Binds one DeliveryNearItem to a delivery list card: background, image, brand name, closed notice
 * and item name, then either store details or a phone-order button. The constructor looks up every
 * child view once, and setData only reads product.Item and changes text and visibility. Order
 * types 1 and 3 get the tag, shopper and store sections with the phone button hidden. Any other
 * type hides those sections and shows the phone button. Each section's visibility is set on every
 * path, so binding the view to another item leaves nothing from the previous one.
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
import com.ebay.kr.auction.data.DeliveryNearItem;

import app.common.core.feature.util.DimensionUtil;
import app.shared.core.base.view.BaseRowView;

public class DeliveryNearItemView extends BaseRowView {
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
	private Context mContext;

	public DeliveryNearItemView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.delivery_row_list_item, this, true);
		mListItemLayout = (LinearLayout) findViewById(R.id.layout_list_item);
		mItemImageView = (ImageView) findViewById(R.id.img_item);
		mBrandNameView = (TextView) findViewById(R.id.txt_item_brand);
		mClosedMessageView = (TextView) findViewById(R.id.txt_store_closed_message);
		mTagLayout = (LinearLayout) findViewById(R.id.layout_item_tag);
		mStoreDiscountTag = (TextView) findViewById(R.id.txt_store_discount_tag);
		mStoreDeliveryFeeTag = (TextView) findViewById(R.id.txt_store_delivery_fee_tag);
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
		
		// Kept for the string lookup that prefixes the shopper count.
		mContext = context;
	}

	@Override
	public void setData(Object obj) {
		
		DeliveryNearItem product = (DeliveryNearItem) obj;
		
		// IsLastItem picks the bottom card background, and all other rows get the middle one.
		if(product.Item.IsLastItem) mListItemLayout.setBackgroundResource(R.drawable.common_card_list_bottom); 
		else mListItemLayout.setBackgroundResource(R.drawable.common_card_list_middle);
		
		// Clears the previous image before loadImage is asked for the new URL.
		mItemImageView.setImageDrawable(null); 
		loadImage(product.Item.ImageUrl, mItemImageView);		
		
		// A BrandId of -1 or an empty name hides the brand line. Both checks must pass for the
		// brand to show.
		if(product.Item.BrandId != -1 && !TextUtils.isEmpty(product.Item.BrandName)) { 
			mBrandNameView.setText(product.Item.BrandName); 
			mBrandNameView.setVisibility(View.VISIBLE);
		}else { 
			mBrandNameView.setVisibility(View.GONE);
		}

		
		// The closed notice appears only for order types 1 and 3 when ordering is disabled. Every
		// other case hides it.
		if (product.Item.OrderType == 1 || product.Item.OrderType == 3) {
			if (!product.Item.OrderEnableYN)
				mClosedMessageView.setVisibility(View.VISIBLE);
			else
				mClosedMessageView.setVisibility(View.GONE);
		} else { 
			mClosedMessageView.setVisibility(View.GONE);
		}


		mItemNameView.setText(product.Item.ItemName); 
		
		if (product.Item.OrderType == 1 || product.Item.OrderType == 3) { 
			// The tag row shows if either flag is set, and each tag inside follows its own flag.
			// When neither flag is set the whole row is hidden and the inner tags are left as they
			// were.
			if (product.Item.StoreDeliveryYN || product.Item.StoreDiscountYN) {
				mTagLayout.setVisibility(View.VISIBLE);
				
				if(product.Item.StoreDiscountYN) { 
					mStoreDiscountTag.setVisibility(View.VISIBLE);
				}else { 
					mStoreDiscountTag.setVisibility(View.GONE);
				}
				
				if(product.Item.StoreDeliveryYN) { 
					mStoreDeliveryFeeTag.setVisibility(View.VISIBLE);
				}else { 
					mStoreDeliveryFeeTag.setVisibility(View.GONE);
				}
			}else { 
				mTagLayout.setVisibility(View.GONE);
			}
			
			// The bracketed part can only hold when PayCnt > 0 already does, so the section shows
			// exactly when PayCnt is positive. A rating without purchases stays hidden, and inside
			// the section the count is always shown.
			if(product.Item.PayCnt > 0 || (product.Item.ReviewItemScoreAvg > 0 && product.Item.PayCnt >0)){ 
				mShopperInfoLayout.setVisibility(View.VISIBLE);
				if (product.Item.PayCnt > 0) {
					mShopperCountView.setText(mContext.getString(R.string.srp_buyer_info_shopper_count) +" "+ DimensionUtil.formatNumber(product.Item.PayCnt));
					
					mShopperCountView.setVisibility(View.VISIBLE);
				}else { 
					mShopperCountView.setVisibility(View.GONE);
				}
				
				if (product.Item.ReviewItemScoreAvg > 0 && product.Item.PayCnt >0) {
	
					mSatisfactionRateView.setText(String.valueOf(product.Item.ReviewItemScoreAvg));
					
					mSatisfactionRateView.setVisibility(View.VISIBLE); 
				}else { 
					mSatisfactionRateView.setVisibility(View.GONE);
				}
				
				// The divider sits between the two figures, so it shows only when both are
				// visible. PayCnt 12 with an average of 4.5 shows it, while the same count with an
				// average of 0 hides both the rating and the divider.
				if(mShopperCountView.getVisibility() == View.VISIBLE && mSatisfactionRateView.getVisibility() == View.VISIBLE) { 
					mShopperInfoDivider.setVisibility(View.VISIBLE);
				}else { 
					mShopperInfoDivider.setVisibility(View.GONE);
				}
			}else { 
				mShopperInfoLayout.setVisibility(View.GONE);
			}
			
			mStoreInfoLayout.setVisibility(View.VISIBLE);
			// When start and end are both "00:00" the 24-hours string is shown. Anything else is
			// joined as start-end, for example 11:00-22:00.
			if("00:00".equals(product.Item.BizStartTime) && "00:00".equals(product.Item.BizEndTime)) mBusinessHoursView.setText(R.string.delivery_24_hours);
			else mBusinessHoursView.setText(product.Item.BizStartTime + "-"+product.Item.BizEndTime);
			// Shows the formatted minimum order amount followed by a fixed suffix.
			mMinOrderPriceView.setText(DimensionUtil.formatNumber(product.Item.MinOrderAmnt) + "원 이상" ); 

			mPhoneOrderButton.setVisibility(View.GONE);
		} else {
			// Any other order type shows only the phone-order button in place of the tag, shopper
			// and store sections.
			mTagLayout.setVisibility(View.GONE);
			mShopperInfoLayout.setVisibility(View.GONE);
			mStoreInfoLayout.setVisibility(View.GONE); 
			mPhoneOrderButton.setVisibility(View.VISIBLE); 
		}
		
		// The closed-message popup always starts hidden after a bind.
		mCloseMessagePopup.setVisibility(View.GONE);
	}
}
