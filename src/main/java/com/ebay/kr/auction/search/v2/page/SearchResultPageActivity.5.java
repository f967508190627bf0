package com.ebay.kr.auction.search.v2.page;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;
import com.ebay.kr.auction.R;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.item.ItemOrderActivity;
import com.ebay.kr.auction.search.v2.item.ExactMatchCatalogInfo;
import com.ebay.kr.auction.search.v2.item.ExactMatchGroupCatalogItem;
import com.ebay.kr.auction.search.v2.item.ExactMatchingItem;
import com.ebay.kr.auction.search.v2.item.FinderAttributeChildItem;
import com.ebay.kr.auction.search.v2.item.FinderAttributeGroupItem;
import com.ebay.kr.auction.search.v2.item.FinderBrandChildItem;
import com.ebay.kr.auction.search.v2.item.FinderBrandGroupItem;
import com.ebay.kr.auction.search.v2.item.FinderCategoryChildItem;
import com.ebay.kr.auction.search.v2.item.FinderCategoryGroupItem;
import com.ebay.kr.auction.search.v2.item.FinderChildBaseItem;
import com.ebay.kr.auction.search.v2.item.FinderGroupBaseItem;
import com.ebay.kr.auction.search.v2.item.FinderPpChildItem;
import com.ebay.kr.auction.search.v2.item.FinderPpGroupItem;
import com.ebay.kr.auction.search.v2.item.FinderRecomCategoryChildItem;
import com.ebay.kr.auction.search.v2.item.FinderRecomCategoryItem;
import com.ebay.kr.auction.search.v2.item.ListBaseItem;
import com.ebay.kr.auction.search.v2.item.NHNAdItem;
import com.ebay.kr.auction.search.v2.item.PurchaseItem;
import java.util.ArrayList;
import o.DaSlotHeaderView;
import o.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultPageActivity extends AuctionBaseActivity
{

	private static boolean isLaunched = false;

	private static final String TAG = SearchResultPageActivity.class.getSimpleName();

	/**
	 * Type codes shared by finder groups and their children. The category codes share the 41x
	 * range.
	 */
	private static final int FINDER_TYPE_CATEGORY = 410;

	private static final int FINDER_TYPE_RECOM_CATEGORY = 411;

	private static final int FINDER_TYPE_DEFAULT_CATEGORY = 412;

	private static final int FINDER_TYPE_BRAND = 420;

	private static final int FINDER_TYPE_POWER_PARTNER = 430;

	private static final int FINDER_TYPE_ATTRIBUTE = 440;

	/**
	 * Used both for the ad items and for their slot title row.
	 */
	private static final int TYPE_FOOTER_ADS = 114;

	// Default sort order ("옥션랭킹순")
	private static final String DEFAULT_AUCTION_RANKING = "\uc625\uc158\ub7ad\ud0b9\uc21c";

	private Context context;

	private DaSlotHeaderView searchKeyword;

	private ImageView finderIcon;

	private LinearLayout bottomLayout;

	private final int pageSize;

	private boolean isAllSellersSelected;

	private boolean isFreeShipping;

	private boolean is3PL;

	private String keyword;

	private String selectedSellerId;

	private String pendingKeyword;

	private String categoryCode;

	private String brandCode2;

	private String deliveryCode;

	private String filterAttribute;

	private String attributeSet;

	private ArrayList<FinderGroupBaseItem> finderGroups;

	private ArrayList<FinderChildBaseItem> childItems;

	private ArrayList<FinderRecomCategoryChildItem> recomCategoryItems;

	private ArrayList<FinderCategoryChildItem> categoryChildItems;

	private ArrayList<ListBaseItem> listItems;

	private ArrayList<NHNAdItem> adItems;

	private PurchaseItem purchaseItem;

	private boolean hasPowerClickAds;

	private boolean isKeywordSearch;

	/**
	 * Rebuilds finderGroups from a finder response. Groups always go in this order: category,
	 * brand, department store/mall, then one group per attribute set. The first three are added
	 * even when their data is absent, and then they have no children. A non-zero ResultCode shows
	 * the server message and closes the screen. Any parse exception is only printed, so
	 * finderGroups may keep just the groups added before the failing field.
	 */
	private void parseFinderResponse(JSONObject response) {
		try {
			ArrayList<FinderChildBaseItem> recomCategoryItemList;
			ArrayList<FinderBrandChildItem> brandItemList;
			ArrayList<FinderPpChildItem> powerPartnerItemList;
			ArrayList<FinderAttributeChildItem> attributeItemList;
			int returnCode = response.getInt("ResultCode");
			if (returnCode == 0) {
				// The groups are cleared first, so each successful response replaces them rather
				// than appending to them.
				finderGroups.clear();

				JSONObject data = response.getJSONObject("Data");

				// 추천 카테고리
				if (data.has("RecommendCategory") && !data.isNull("RecommendCategory")) {
					JSONArray recomCategoryList = data.getJSONArray("RecommendCategory");
					recomCategoryItemList = new ArrayList<>();
					for (int i = 0; i < recomCategoryList.length(); i++) {
						JSONArray recomCategory = recomCategoryList.getJSONArray(i);
						FinderRecomCategoryChildItem parentItem = new FinderRecomCategoryChildItem();
						parentItem.childType = FINDER_TYPE_RECOM_CATEGORY;
						parentItem.IsSelected = false;

						for (int j = 0; j < recomCategory.length(); j++) {
							JSONObject recomItem = recomCategory.getJSONObject(j);
							FinderRecomCategoryItem childItem = new FinderRecomCategoryItem();
							childItem.ID = recomItem.getString("ID");
							childItem.Name = recomItem.getString("Name");
							childItem.Level = recomItem.getInt("Level");
							childItem.IsLeaf = recomItem.getBoolean("IsLeaf");
							parentItem.RecommendCategory.add(childItem);
						}
						recomCategoryItemList.add(parentItem);
						recomCategoryItems.add(parentItem);
					}
				}

				// 상품 카테고리
				if (data.has("ResultCategory") && !data.isNull("ResultCategory")) {
					JSONArray categoryList = data.getJSONArray("ResultCategory");
					// The list is cleared only when ResultCategory is present. Otherwise the
					// entries from the previous response stay and feed the category group built
					// below.
					this.categoryChildItems.clear();
					for (int i = 0; i < categoryList.length(); i++) {
						JSONObject categoryObj = categoryList.getJSONObject(i);
						FinderCategoryChildItem childItem1 = new FinderCategoryChildItem();
						// Every level of a category tree takes its type from the top-level entry.
						// That is 410 for a keyword search and 412 otherwise, while the category
						// group itself is always 410.
						if (isKeywordSearch) {
							childItem1.childType = FINDER_TYPE_CATEGORY;
						} else {
							childItem1.childType = FINDER_TYPE_DEFAULT_CATEGORY;
						}
						childItem1.IsSelected = false;
						// parentIndex is the position of the top-level entry. index -1 marks the
						// top level itself. Second-level entries store their own position j, and
						// third-level entries reuse their parent's j. Example: every entry under
						// ResultCategory[2].Childs[1] has parentIndex 2 and index 1.
						childItem1.parentIndex = i;
						childItem1.index = -1;
						childItem1.Code = categoryObj.getString("Code");
						childItem1.Name = categoryObj.getString("Name");
						childItem1.Level = categoryObj.getInt("Level");
						childItem1.Count = categoryObj.getInt("Count");
						childItem1.isRecomm = categoryObj.getInt("isRecomm");

						// Each first- and second-level entry must carry "Childs", even if empty. A
						// missing array throws and ends parsing for the whole response.
						// Third-level entries are not read for children.
						JSONArray categoryChildList1 = categoryObj.getJSONArray("Childs");
						for (int j = 0; j < categoryChildList1.length(); j++) {
							JSONObject categoryChild1 = categoryChildList1.getJSONObject(j);
							FinderCategoryChildItem childItem2 = new FinderCategoryChildItem();
							childItem2.childType = childItem1.childType;
							childItem2.IsSelected = false;
							childItem2.parentIndex = i;
							childItem2.index = j;
							childItem2.Code = categoryChild1.getString("Code");
							childItem2.Name = categoryChild1.getString("Name");
							childItem2.Level = categoryChild1.getInt("Level");
							childItem2.Count = categoryChild1.getInt("Count");
							childItem2.isRecomm = categoryChild1.getInt("isRecomm");

							JSONArray categoryChildList2 = categoryChild1.getJSONArray("Childs");
							for (int k = 0; k < categoryChildList2.length(); k++) {
								JSONObject categoryChild2 = categoryChildList2.getJSONObject(k);
								FinderCategoryChildItem childItem3 = new FinderCategoryChildItem();
								childItem3.childType = childItem1.childType;
								childItem3.IsSelected = false;
								childItem3.parentIndex = i;
								childItem3.index = j;
								childItem3.Code = categoryChild2.getString("Code");
								childItem3.Name = categoryChild2.getString("Name");
								childItem3.Level = categoryChild2.getInt("Level");
								childItem3.Count = categoryChild2.getInt("Count");
								childItem3.isRecomm = categoryChild2.getInt("isRecomm");
								childItem2.Childs.add(childItem3);
							}
							childItem1.Childs.add(childItem2);
						}
						this.categoryChildItems.add(childItem1);
					}
				}

				// 상품 카테고리 Group Item
				FinderCategoryGroupItem categoryGroupItem = new FinderCategoryGroupItem();
				categoryGroupItem.groupType = FINDER_TYPE_CATEGORY;
				categoryGroupItem.Title = "카테고리";
				finderGroups.add(categoryGroupItem);

				// The category children are resolved only after the group has been added. Which
				// path runs depends on whether a category filter is active. Either way,
				// selectCurrentCategory runs after it.
				if (TextUtils.isEmpty(categoryCode)) {
					rebuildCategoryChildren();
				} else {
					refreshCategoryGroup();
				}
				selectCurrentCategory();

				// 브랜드
				FinderBrandGroupItem brandGroupItem = new FinderBrandGroupItem();
				brandGroupItem.groupType = FINDER_TYPE_BRAND;
				brandGroupItem.Title = "브랜드";
				if (data.has("Brands") && !data.isNull("Brands")) {

					JSONArray brandList = data.getJSONArray("Brands");
					brandItemList = new ArrayList<>();
					for (int i = 0; i < brandList.length(); i++) {
						JSONObject brandObj = brandList.getJSONObject(i);
						FinderBrandChildItem childItem = new FinderBrandChildItem();
						childItem.childType = FINDER_TYPE_BRAND;
						childItem.IsSelected = false;
						childItem.IsDisabled = brandObj.getBoolean("IsDisabled");
						childItem.BrandCode = brandObj.getString("BrandCode");
						childItem.NameEN = brandObj.getString("NameEN");
						childItem.NameKO = brandObj.getString("NameKO");
						childItem.IsAttr = brandObj.getInt("IsAttr");
						brandItemList.add(childItem);
					}
					brandGroupItem.ChildList.addAll(brandItemList);
				}
				finderGroups.add(brandGroupItem);

				// 백화점/몰
				FinderPpGroupItem promotionGroupItem = new FinderPpGroupItem();
				promotionGroupItem.groupType = FINDER_TYPE_POWER_PARTNER;
				promotionGroupItem.Title = "백화점/몰";
				if (data.has("PremiumPartners") && !data.isNull("PremiumPartners")) {
					JSONArray powerPartnerList = data.getJSONArray("PremiumPartners");
					powerPartnerItemList = new ArrayList<>();
					if (powerPartnerList.length() > 0) {
						for (int i = 0; i < powerPartnerList.length(); i++) {
							JSONObject powerPartnerObj = powerPartnerList.getJSONObject(i);
							FinderPpChildItem childItem = new FinderPpChildItem();
							childItem.childType = FINDER_TYPE_POWER_PARTNER;
							childItem.IsSelected = false;
							childItem.IsDisabled = powerPartnerObj.getBoolean("IsDisabled");
							childItem.SellerId = powerPartnerObj.getString("SellerId");
							childItem.LogoImgUrl = powerPartnerObj.getString("LogoImgUrl");
							childItem.SellerNickName = powerPartnerObj.getString("SellerNickName");
							childItem.SearchResultItemCnt = powerPartnerObj.getInt("SearchResultItemCnt");
							childItem.SellerType = powerPartnerObj.getString("SellerType");
							childItem.SearchResultSellScoreSum = powerPartnerObj.getInt("SearchResultSellScoreSum");
							childItem.PromotionDisplay = powerPartnerObj.getString("PromotionDisplay");
							childItem.TabFlagText = powerPartnerObj.getString("TabFlagText");
							childItem.BannerImgUrl = powerPartnerObj.getString("BannerImgUrl");
							childItem.PromotionLandingUrl = powerPartnerObj.getString("PromotionLandingUrl");
							childItem.CompanyName = powerPartnerObj.getString("CompanyName");
							powerPartnerItemList.add(childItem);
						}
						promotionGroupItem.ChildList.addAll(powerPartnerItemList);
					}
				}
				// childItems is replaced by the department store/mall children on every successful
				// response. It is left empty when there are none.
				this.childItems.clear();
				this.childItems.addAll(promotionGroupItem.ChildList);
				finderGroups.add(promotionGroupItem);

				// 속성
				if (data.has("IacAttributes") && !data.isNull("IacAttributes")) {
					JSONArray attributeSetList = data.getJSONArray("IacAttributes");
					// Each attribute set becomes its own group, appended after the department
					// store/mall group in server order.
					for (int i = 0; i < attributeSetList.length(); i++) {
						JSONObject attributeObj = attributeSetList.getJSONObject(i);
						FinderAttributeGroupItem attributeGroupItem = new FinderAttributeGroupItem();
						attributeGroupItem.groupType = FINDER_TYPE_ATTRIBUTE;
						attributeGroupItem.SetID = attributeObj.getInt("SetID");
						attributeGroupItem.Title = attributeObj.getString("SetName");
						JSONArray attributeChildList = attributeObj.getJSONArray("elements");
						attributeItemList = new ArrayList<>();
						for (int j = 0; j < attributeChildList.length(); j++) {
							JSONObject attributeChildObj = attributeChildList.getJSONObject(j);
							FinderAttributeChildItem fac = new FinderAttributeChildItem();
							fac.childType = FINDER_TYPE_ATTRIBUTE;
							fac.IsSelected = false;
							fac.IsDisabled = attributeChildObj.getBoolean("IsDisabled");
							fac.ID = attributeChildObj.getInt("ID");
							fac.Name = attributeChildObj.getString("Name");
							fac.Value = attributeChildObj.getString("Value");
							attributeItemList.add(fac);
						}
						attributeGroupItem.ChildList.addAll(attributeItemList);
						finderGroups.add(attributeGroupItem);
					}
				}
			} else {
				// Closing the screen here means a failed finder request ends the search result
				// page.
				Toast.makeText(context, response.getString("Message"), Toast.LENGTH_SHORT).show();
				finish();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Parses the last-purchase response and shows it in the header only for statuses 3 and 4.
	 */
	private void parsePurchaseResponse(JSONObject response) throws JSONException {
		int returnCode = response.getInt("ResultCode");
		if (returnCode == 0) {
			JSONObject data = response.getJSONObject("Data");
			// A missing, null or empty ItemNo returns without a message and leaves purchaseItem
			// unchanged.
			if (!data.has("ItemNo") || data.isNull("ItemNo") || TextUtils.isEmpty(data.getString("ItemNo"))) {
				return;
			}
			int itemStatus = data.getInt("ItemStatus");
			// Any other status is ignored, and the header's purchase visibility is not touched.
			if (itemStatus == 3 || itemStatus == 4) {
				purchaseItem = new PurchaseItem();
				purchaseItem.ItemNo = data.getString("ItemNo");
				purchaseItem.ItemName = data.getString("ItemName");
				purchaseItem.SellerName = data.getString("SellerName");
				purchaseItem.ItemImageUrl = data.getString("ItemImageUrl");
				purchaseItem.Price = data.getString("Price");
				purchaseItem.Shipping = data.getString("Shipping");
				purchaseItem.Is3pl = data.getInt("Is3pl");
				purchaseItem.OrderNo = data.getString("OrderNo");
				purchaseItem.PayDate = data.getString("PayDate");
				purchaseItem.BuyQty = data.getInt("BuyQty");
				purchaseItem.RequestOptionText = data.getString("RequestOptionText");
				purchaseItem.RepurchaseCartNo = data.getString("RepurchaseCartNo");
				purchaseItem.ItemStatus = itemStatus;
				// The item is handed to the header before visibility is decided, so it is set even
				// when hidden.
				searchKeyword.setPurchaseItem(this.purchaseItem);
				// Shown only when no filter is applied and the default sort is in use
				if (TextUtils.isEmpty(categoryCode) &&
						TextUtils.isEmpty(brandCode2) &&
						TextUtils.isEmpty(attributeSet) &&
						TextUtils.isEmpty(filterAttribute) &&
						TextUtils.isEmpty(deliveryCode) &&
						!isFreeShipping &&
						!is3PL &&
						(TextUtils.isEmpty(pendingKeyword) || DEFAULT_AUCTION_RANKING.equals(pendingKeyword)) &&
						TextUtils.isEmpty(selectedSellerId)) {
					searchKeyword.setVisibilityPurchaseItem(View.VISIBLE);
				} else {
					searchKeyword.setVisibilityPurchaseItem(View.GONE);
				}
			}
		} else {
			Toast.makeText(context, response.getString("Message"), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Parses the footer ad response. A non-zero ResultCode only logs the message and leaves
	 * adItems and the list unchanged.
	 */
	private void parseNhnAdResponse(JSONObject response) throws JSONException {
		NHNAdItem nhnAdItem;
		int returnCode = response.getInt("ResultCode");
		Logger.debug("jis", "resultCode > " + returnCode);
		if (returnCode == 0) {
			Logger.debug("jis", "----NHNresponseObj----\n" + response.toString());
			JSONArray data = response.getJSONArray("Data");
			adItems.clear();
			if (data != null && data.length() > 0) {
				for (int i = 0; i < data.length(); i++) {
					// Each Data entry must be a JSON object. Anything else throws
					// ClassCastException, which is not a JSONException.
					JSONObject dataJSonObject = (JSONObject) data.get(i);
					nhnAdItem = new NHNAdItem(dataJSonObject.getString("Name"), dataJSonObject.getString("Description"), dataJSonObject.getString("ClickUrl"),
							dataJSonObject.getString("ViewUrl"));
					// adItems was cleared above, so itemIndex is 1-based and equals i + 1.
					// Example: three ads get 1, 2, 3. The first is flagged first and the third
					// last. A single ad carries both flags.
					nhnAdItem.itemIndex = adItems.size() + 1;
					nhnAdItem.type = TYPE_FOOTER_ADS;
					if (i == 0) {
						nhnAdItem.isFirstPosition = true;
					}
					if (i == data.length() - 1) {
						nhnAdItem.isLastPosition = true;
					}
					adItems.add(nhnAdItem);
				}
			}

			// Ads are appended to the result list only when there are no power click ads and the
			// sort is the default. A title slot goes first, then the ads in server order.
			// Otherwise they stay only in adItems.
			if (!hasPowerClickAds && (TextUtils.isEmpty(pendingKeyword) || DEFAULT_AUCTION_RANKING.equals(pendingKeyword))) {
				if (adItems.size() > 0) {
					addSlotTitleItem("스폰서링크", "광고", TYPE_FOOTER_ADS);
					int size = adItems.size();
					for (int j = 0; j < size; j++) {
						listItems.add(adItems.get(j));
					}
				}
			}

		} else {
			String message = response.getString("Message");
			Logger.error("jis", "message > " + message);
		}
	}

	/**
	 * Requires purchaseItem to have been set by parsePurchaseResponse, because its OrderNo is
	 * forwarded with the order.
	 */
	private void parseRepurchaseResponse(JSONObject response) throws JSONException {
		int returnCode = response.getInt("ResultCode");
		if (returnCode == 0) {
			JSONObject data = response.getJSONObject("Data");
			long cartNo = data.getLong("RepurchaseCartNo");
			// Only a positive cart number opens the order screen. Zero or a negative value shows a
			// failure message. The number is passed on as a string.
			if (cartNo > 0) {
				Intent itemOrderIntent = new Intent(this, ItemOrderActivity.class);
				itemOrderIntent.putExtra("bFromAnotherApp", true);
				itemOrderIntent.putExtra("CART_NO", String.valueOf(cartNo));
				itemOrderIntent.putExtra("REPURCHASE_ORDER_NO", purchaseItem.OrderNo);
				startActivity(itemOrderIntent);
			} else {
				Toast.makeText(context, R.string.failed_to_buy, Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(context, response.getString("Message"), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Parses the exact-match catalog. A non-zero ResultCode returns silently and leaves the header
	 * as it was.
	 */
	private void parseExactMatchResponse(JSONObject response) throws JSONException {
		int returnCode = response.getInt("ResultCode");
		if (returnCode != 0) {
			return;
		}

		JSONObject data = response.getJSONObject("Data");
		// A catalog object is always handed to the header, even when all three sections are
		// absent.
		ExactMatchCatalogInfo exactMatchCatalogInfo = new ExactMatchCatalogInfo();

		if (data.has("CatalogInfo") && !data.isNull("CatalogInfo")) {
			JSONObject catalogInfo = data.getJSONObject("CatalogInfo");
			// SearchKeyword and the other catalog fields are filled only when CatalogInfo is
			// present.
			exactMatchCatalogInfo.SearchKeyword = this.keyword;
			exactMatchCatalogInfo.CatalogId = catalogInfo.getLong("CatalogId");
			exactMatchCatalogInfo.CatalogFullName = catalogInfo.getString("CatalogFullName");
			exactMatchCatalogInfo.LowestPriceDetailText = catalogInfo.getString("LowestPriceDetailText");
			exactMatchCatalogInfo.LowestPrice = catalogInfo.getString("LowestPrice");
			exactMatchCatalogInfo.LowestPriceItemNo = catalogInfo.getString("LowestPriceItemNo");
			exactMatchCatalogInfo.FeedbackCount = catalogInfo.getString("FeedbackCount");
			exactMatchCatalogInfo.PayCount = catalogInfo.getString("PayCount");
			exactMatchCatalogInfo.PdpButtonText = catalogInfo.getString("PdpButtonText");
			exactMatchCatalogInfo.VipButtonText = catalogInfo.getString("VipButtonText");
			exactMatchCatalogInfo.PdpDownButtonText = catalogInfo.getString("PdpDownButtonText");
			exactMatchCatalogInfo.ImageUrl = catalogInfo.getString("ImageUrl");
			exactMatchCatalogInfo.SetAttributeElementName = catalogInfo.getString("SetAttributeElementName");
		}
		if (data.has("GroupCatalogList") && !data.isNull("GroupCatalogList")) {
			JSONArray groupCatalogList = data.getJSONArray("GroupCatalogList");
			// The list fields are assigned only when their arrays are present.
			exactMatchCatalogInfo.GroupCatalogList = new ArrayList<>();
			for (int i = 0; i < groupCatalogList.length(); i++) {
				JSONObject groupCatalogObject = groupCatalogList.getJSONObject(i);
				ExactMatchGroupCatalogItem groupCatalogItem = new ExactMatchGroupCatalogItem();
				groupCatalogItem.CatalogId = groupCatalogObject.getLong("CatalogId");
				groupCatalogItem.SetAttributeElementName = groupCatalogObject.getString("SetAttributeElementName");
				groupCatalogItem.LowestPrice = groupCatalogObject.getString("LowestPrice");
				groupCatalogItem.LowestPriceDetail = groupCatalogObject.getString("LowestPriceDetail");
				groupCatalogItem.MatchingItemCount = groupCatalogObject.getString("MatchingItemCount");
				groupCatalogItem.UnitPriceText = groupCatalogObject.getString("UnitPriceText");
				exactMatchCatalogInfo.GroupCatalogList.add(groupCatalogItem);
			}
		}
		if (data.has("MatchingItemList") && !data.isNull("MatchingItemList")) {
			JSONArray matchingItemList = data.getJSONArray("MatchingItemList");
			exactMatchCatalogInfo.MatchingItemList = new ArrayList<>();
			for (int i = 0; i < matchingItemList.length(); i++) {
				JSONObject matchingItemListObject = matchingItemList.getJSONObject(i);
				ExactMatchingItem mathcingItem = new ExactMatchingItem();
				mathcingItem.ItemNo = matchingItemListObject.getString("ItemNo");
				mathcingItem.SellerNickName = matchingItemListObject.getString("SellerNickName");
				mathcingItem.ItemPrice = matchingItemListObject.getString("ItemPrice");
				mathcingItem.ItemPriceDetail = matchingItemListObject.getString("ItemPriceDetail");
				mathcingItem.ShippingFee = matchingItemListObject.getString("ShippingFee");
				mathcingItem.LowestPriceButtonText = matchingItemListObject.getString("LowestPriceButtonText");
				exactMatchCatalogInfo.MatchingItemList.add(mathcingItem);
			}
		}
		this.searchKeyword.setExactMatchCatalog(exactMatchCatalogInfo);
		// This condition must stay identical to the one for the purchase item, so that both header
		// blocks appear under the same filter state.
		if (TextUtils.isEmpty(categoryCode) &&
				TextUtils.isEmpty(brandCode2) &&
				TextUtils.isEmpty(attributeSet) &&
				TextUtils.isEmpty(filterAttribute) &&
				TextUtils.isEmpty(deliveryCode) &&
				!isFreeShipping &&
				!is3PL &&
				(TextUtils.isEmpty(pendingKeyword) || DEFAULT_AUCTION_RANKING.equals(pendingKeyword)) &&
				TextUtils.isEmpty(selectedSellerId)) {
			this.searchKeyword.setVisibilityExactMatchCatalog(View.VISIBLE);
		} else {
			this.searchKeyword.setVisibilityExactMatchCatalog(View.GONE);
		}
	}
}
