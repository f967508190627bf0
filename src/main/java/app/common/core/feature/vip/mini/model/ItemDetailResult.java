package app.common.core.feature.vip.mini.model;

import android.text.TextUtils;

import com.ebay.kr.auction.constant.UrlDefined;
import com.ebay.kr.data.entity.item.itemdetailinfo.ItemDetailInfoShipping;
import com.ebay.kr.data.entity.item.itemdetailinfo.VipItemDetailWebViewCellM;
import com.google.gson.annotations.SerializedName;

import app.common.core.feature.util.DimensionUtil;
import app.list.base.ListItem;
import app.vip.VipDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * The compact item page's view of the item detail answer (ItemV2/GetItemDetailInfo): what its top
 * info, tabs and sold-out layer show, with the whole detail kept for the option area.
 */
public class ItemDetailResult {

	public static class ItemImage {
		@SerializedName("HighResolutionUrl")
		public String highResolutionUrl;
	}

	/** The same answer read as the item page's detail, handed to the option view model. */
	public transient VipDetail mDetail;

	@SerializedName("ItemNo")
	public String mItemNo;

	@SerializedName("ItemName")
	public String mItemName;

	@SerializedName("TitlePrefix")
	public String mTitlePrefix;

	@SerializedName("ItemImages")
	public List<ItemImage> mItemImages;

	@SerializedName("DiscountPrice")
	public long mDiscountPrice;

	@SerializedName("ItemSatisfactionScoreText")
	public String mSatisfactionRate;

	@SerializedName("BuyQty")
	public String mBuyQuantity;

	@SerializedName("IsFavoriteItem")
	public boolean mIsFavorite;

	@SerializedName("IsBigSmileItem")
	public boolean mIsBigSmileItem;

	@SerializedName("BigSmileImageUrl")
	public String mBigSmileImageUrl;

	@SerializedName("IsFreeShipping")
	public boolean mIsFreeShipping;

	@SerializedName("FreeShippingTagWidth")
	public String mFreeShippingTagWidth;

	@SerializedName("FreeShippingTagImageUrl")
	public String mFreeShippingTagImageUrl;

	@SerializedName("Shipping")
	public ItemDetailInfoShipping mShipping;

	@SerializedName("IsOptionLayerVisible")
	public boolean mIsOptionLayerVisible = true;

	@SerializedName("OptionLayerMessage")
	public String mOptionLayerMessage;

	@SerializedName("SumFeedBackCnt")
	public String mReviewCount;

	@SerializedName("QnaCnt")
	public String mInquiryCount;

	public String getItemNo() { return mItemNo; }

	public String getItemName() { return mItemName; }

	public String getTitlePrefix() { return mTitlePrefix; }

	/** The first picture's URL, or null when the item has none. */
	public String getItemImageUrl() {
		return mItemImages == null || mItemImages.isEmpty() ? null : mItemImages.get(0).highResolutionUrl;
	}

	/** The price to pay with its unit ("12,000원"), or null when there is none. */
	public String getDiscountPrice() {
		return mDiscountPrice > 0 ? DimensionUtil.formatNumber(mDiscountPrice) + "원" : null;
	}

	public String getSatisfactionRate() { return mSatisfactionRate; }

	public String getBuyQuantity() { return mBuyQuantity; }

	public boolean isFavorite() { return mIsFavorite; }

	public boolean isBigSmileItem() { return mIsBigSmileItem; }

	public String getBigSmileImageUrl() { return mBigSmileImageUrl; }

	public boolean isFreeShipping() { return mIsFreeShipping; }

	public String getFreeShippingTagWidth() { return mFreeShippingTagWidth; }

	public String getFreeShippingTagImageUrl() { return mFreeShippingTagImageUrl; }

	public ItemDetailInfoShipping getShipping() { return mShipping; }

	/** An item whose option area the server hides can't be bought. */
	public boolean isSoldOut() { return !mIsOptionLayerVisible; }

	public String getReviewCountText() { return TextUtils.isEmpty(mReviewCount) ? "" : mReviewCount; }

	public String getInquiryCountText() { return TextUtils.isEmpty(mInquiryCount) ? "" : mInquiryCount; }

	/** The detail tab's rows: the item's detail page (none without an item number). */
	public ArrayList<ListItem> makeDataList() {
		ArrayList<ListItem> list = new ArrayList<>();
		if (!TextUtils.isEmpty(mItemNo)) {
			list.add(new VipItemDetailWebViewCellM(null, UrlDefined.itempageVip() + "?itemno=" + mItemNo));
		}
		return list;
	}
}
