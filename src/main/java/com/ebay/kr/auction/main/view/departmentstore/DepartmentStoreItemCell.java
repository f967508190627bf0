/*
 * Binds one department store deal to a card showing the image, brand logo, prices, badges,
 * purchase count and sold-out overlay. createView sizes the image and overlay from the screen
 * width and caches the padding values. setData then fills every view from the deal's Item and
 * resets each piece so recycled cells carry nothing over. Clicks on the card and the brand logo go
 * to listener objects, and the static launchItemActivity lets them reach the private method that
 * opens the item page in VipActivity.
 */
package com.ebay.kr.auction.main.view.departmentstore;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.data.department.DepartmentStoreDealDataM;
import com.ebay.kr.auction.data.department.DepartmentStoreItemDataM;
import com.ebay.kr.auction.vip.original.VipActivity;
import com.ebay.kr.base.ui.list.BaseListCell;

import common.BindView;
import common.BrandLogoClickListener;
import common.DepartmentStoreItemClickListener;
import common.DisplayUtils;
import common.ViewInjector;

public class DepartmentStoreItemCell extends BaseListCell<DepartmentStoreDealDataM>{

	@BindView(id = R.id.rl_item_root)						 private RelativeLayout rlItemRoot;
	@BindView(id = R.id.tv_service_text) 					 private TextView		tvServiceText;
	@BindView(id = R.id.tv_discount_rate) 					 private TextView 		tvDiscountRate;
	@BindView(id = R.id.iv_smart_shipping)					 private ImageView		ivSmartShipping;
	@BindView(id = R.id.iv_item) 							 private ImageView 		ivItem;
	@BindView(id = R.id.tv_item_name)						 private TextView		tvItemName;
	@BindView(id = R.id.tv_discount_price)					 private TextView 		tvDiscountPrice;
	@BindView(id = R.id.tv_seller_price)				 	 private TextView 		tvSellerPrice;
	@BindView(id = R.id.tv_pay_count)						 private TextView 		tvPayCount;
	@BindView(id = R.id.rl_sold_out)			        	 private RelativeLayout rlSoldOut;
	@BindView(id = R.id.rl_brand_logo)						 private RelativeLayout rlBrandLogo;
	@BindView(id = R.id.iv_brand_logo) 						 private ImageView 		ivBrandLogo;
	@BindView(id = R.id.tv_brand_logo) 						 private TextView 		tvBrandLogo;
	@BindView(id = R.id.tv_special_price) 					 private TextView 		tvSpecialPrice;
	@BindView(id = R.id.ibtn_like_item) 					 private ImageButton 	ibtnLikeItem;
	@BindView(id = R.id.tv_free_shipping)					 private TextView 		tvFreeShipping;
	@BindView(id = R.id.tv_item_sub_category)				 private TextView		tvItemSubCategory;
	@BindView(id = R.id.tv_custom_tag_1)				 	 private TextView		tvCustomTag1;
	
	/**
	 * Reference size passed to DisplayUtils.scaleToRatio together with the available width to
	 * derive the on-screen image height.
	 */
	private final int maxImageWidth  = 692;
	private final int maxImageHeight = 364;
	
	/**
	 * Pixel values of 3dp and 6dp, computed once in createView and used as the row's top padding
	 * in setData.
	 */
	private int topPaddingFirst, topPaddingDefault;
	
	// Entry point for the click listeners
	public static void launchItemActivity(DepartmentStoreItemCell aCell, String aItemNum) {
		aCell.startItemActivity(aItemNum);
	}
	
	public DepartmentStoreItemCell(Context aContext) {
		super(aContext);
	}

	@Override
	public View createView(Context aContext, LayoutInflater aInflater) {
		View rootView = aInflater.inflate(R.layout.department_store_item, this, false);
		ViewInjector.inject(this, rootView);
		
		// The width is the screen width less 12dp; the sold-out overlay gets the same height as
		// the image so it covers the image exactly.
		int targetImageWidth = DisplayUtils.getScreenWidth(getContext()) - DisplayUtils.dpToPx(aContext, 12);
		int targetImageHeight = DisplayUtils.scaleToRatio (getContext(), targetImageWidth, maxImageWidth, maxImageHeight);

		ivItem.getLayoutParams().height = targetImageHeight;
		rlSoldOut.getLayoutParams().height = targetImageHeight;
		
		topPaddingFirst		= DisplayUtils.dpToPx(getContext(), 3);
		topPaddingDefault	= DisplayUtils.dpToPx(getContext(), 6);

		registerClickView(ibtnLikeItem);
		
		return rootView;
	}
	
	@Override
	public void setData(DepartmentStoreDealDataM aData) {
		super.setData(aData);
		
		// A deal without an Item hides the whole card and returns before any child view is
		// touched.
		if(aData != null && aData.Item != null ){
			setVisibility(View.VISIBLE);
		}
		else{
			setVisibility(View.GONE);
			return;
		}

		// Rows flagged as the first in their section get the smaller 3dp top gap, and all other
		// rows get 6dp.
		if(aData.Item.IsSectionFirstView == true){
			setPadding(0, topPaddingFirst, 0, 0);
		}
		else{
			setPadding(0, topPaddingDefault, 0, 0);
		}
		
		bindBadges(aData.Item);
		
		// Favorite
		ibtnLikeItem.setSelected(aData.Item.IsFavoriteItem);
		
		// Brand logo
		if(TextUtils.isEmpty(aData.Item.LogoImageUrl) && TextUtils.isEmpty(aData.Item.LogoText)){
			rlBrandLogo.setVisibility(View.GONE);
		}
		else{
			rlBrandLogo.setVisibility(View.VISIBLE);
			ivBrandLogo.setImageDrawable(null);
			
			if(TextUtils.isEmpty(aData.Item.LogoImageUrl)){
				ivBrandLogo.setVisibility(View.GONE);
			}
			else{
				ivBrandLogo.setVisibility(View.VISIBLE);
				loadImage(aData.Item.LogoImageUrl, ivBrandLogo);
			}
			
			if(TextUtils.isEmpty(aData.Item.LogoText)){
				tvBrandLogo.setVisibility(View.GONE);
			}
			else{
				tvBrandLogo.setVisibility(View.VISIBLE);
				tvBrandLogo.setText(aData.Item.LogoText);
			}
			
			// The listener is cleared when there is no shop URL so a recycled card does not keep
			// the previous deal's brand link.
			if(!TextUtils.isEmpty(aData.Item.ShopUrl)){
				rlBrandLogo.setOnClickListener(new BrandLogoClickListener(this, aData));
			}
			else{
				rlBrandLogo.setOnClickListener(null);
			}
		}
		
		// Image
		ivItem.setImageDrawable(null);
		loadImage(aData.Item.ItemImageUrl, ivItem);
		
		tvServiceText.setText(aData.Item.ServiceText);
		
		// The name view shows the cashback text, or is cleared when the visibility flag is off or
		// the text is empty.
		if(aData.Item.IsSmileCashBackRateVisible == true && !TextUtils.isEmpty(aData.Item.SmileCashBackRateText)){
			int mHighlightColor = getResources ().getColor (R.color.color_eb5253);
			String mFullText = aData.Item.SmileCashBackRateText;

			if(!TextUtils.isEmpty(aData.Item.SmileCashBackRate) && mFullText.contains(aData.Item.SmileCashBackRate)){
				// Highlighting runs from the first occurrence of the rate to the end of the text;
				// for "up to 5% back" with the rate "5%", the span covers index 6 to 13, which is
				// "5% back".
				int mHighlightTextStartIndex = mFullText.indexOf (aData.Item.SmileCashBackRate);
	            int mHighlightTextLastIndex = mFullText.length();

	            SpannableStringBuilder spanBuilder = new SpannableStringBuilder (mFullText);
	            spanBuilder.setSpan (new ForegroundColorSpan (mHighlightColor), mHighlightTextStartIndex, mHighlightTextLastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
	            
	            tvItemName.setText(spanBuilder);
			}
			else{
				tvItemName.setText(mFullText);
			}
		}
		else{
			tvItemName.setText("");
		}
		
		tvDiscountPrice.setText(aData.Item.DiscountPrice);
		
		// 판매가
		tvSellerPrice.setTextColor(getResources().getColor(R.color.color_a2));
		// Colour, typeface and strike-through are reapplied on every bind; the strike flag is
		// OR'ed in so any other paint flags stay set.
		tvSellerPrice.setTypeface(null, Typeface.NORMAL);
		tvSellerPrice.setPaintFlags(tvSellerPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		tvSellerPrice.setText(aData.Item.SellPrice);
		
		// 구매건수
		if(!TextUtils.isEmpty(aData.Item.PayCount) && !aData.Item.PayCount.equals("첫")){
			int color = getResources().getColor(R.color.color_eb5253);
			String mFullText = "구매 " + aData.Item.PayCount;
			
			// The prefix is always three characters, so a count of "120" gives a coloured span
			// from 3 to 6 that covers just the number.
			int mStartIndex = mFullText.indexOf(aData.Item.PayCount);
			int mLastIndex = mFullText.length();
			
			SpannableStringBuilder spanBuilder = new SpannableStringBuilder(mFullText);
			spanBuilder.setSpan(new ForegroundColorSpan(color), mStartIndex, mLastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			tvPayCount.setText(spanBuilder);
		}
		else{
			tvPayCount.setText("첫 구매");
		}
		
		// INVISIBLE keeps the sub-category's space in the layout while leaving it blank.
		tvItemSubCategory.setVisibility(View.INVISIBLE);
		tvItemSubCategory.setText("");
		
		if(aData.Item.IsSoldOut == true){
			rlSoldOut.setVisibility(View.VISIBLE);
		}
		else{
			rlSoldOut.setVisibility(View.GONE);
		}
		
		// 아이템 클릭시
		rlItemRoot.setOnClickListener(new DepartmentStoreItemClickListener(this, aData));
	}
	
	
	private void bindBadges(DepartmentStoreItemDataM aItemData) {

        // Make GONE all badges
		tvDiscountRate.setVisibility(View.GONE);
		tvSpecialPrice.setVisibility(View.GONE);
		tvFreeShipping.setVisibility(View.GONE);
		ivSmartShipping.setVisibility(View.GONE);
		tvCustomTag1.setVisibility(View.GONE);

        // DcRate
        if (!TextUtils.isEmpty(aItemData.DcRate) && !TextUtils.equals(aItemData.DcRate.trim(),"0")) {
        	tvDiscountRate.setVisibility(View.VISIBLE);
            String totalText = aItemData.DcRate + "%";

            
            StyleSpan dcRateBoldSpaned = new StyleSpan(Typeface.BOLD);

            int firstIndex = 0;
            // Only the number is bold: "15" becomes "15%" with bold over 0 to 2, so the percent
            // sign stays plain.
            int lastIndex = aItemData.DcRate.length();
            SpannableStringBuilder builder = new SpannableStringBuilder(totalText);
            builder.setSpan(dcRateBoldSpaned, firstIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvDiscountRate.setText(builder);
        }
        
		if(aItemData.IsFreeShipping) {
			tvFreeShipping.setVisibility(View.VISIBLE);
		}

		if(aItemData.Is3PL) {
			ivSmartShipping.setVisibility(View.VISIBLE);
		}
    }
	
	/**
	 * Reached through launchItemActivity; the given item number goes into the ITEMNO extra of the
	 * VipActivity intent.
	 */
	private void startItemActivity(String aItemNum) {
    	Intent mItemActivityIntent = new Intent(getContext(), VipActivity.class);
    	mItemActivityIntent.putExtra("ITEMNO", aItemNum);
    	mItemActivityIntent.putExtra("bFromAnotherApp", true);
    	mItemActivityIntent.putExtra("ITEMPOS", 0);
    	getContext().startActivity(mItemActivityIntent);
    }
}
