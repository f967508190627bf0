package com.ebay.kr.auction.search.v2.page;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.common.WebBrowserActivity;
import com.ebay.kr.auction.sydaRenAuctionActivity;
import com.ebay.kr.auction.search.v2.item.BannerShortcutItem;
import com.ebay.kr.auction.search.v2.item.BrandItem;
import com.ebay.kr.auction.search.v2.item.CatalogListItem;
import com.ebay.kr.auction.search.v2.item.DaSlotItem;
import com.ebay.kr.auction.search.v2.item.DetailFilterSelectedItem;
import com.ebay.kr.auction.search.v2.item.DirectLandingShopInfoItem;
import com.ebay.kr.auction.search.v2.item.FinderCategoryChildItem;
import com.ebay.kr.auction.search.v2.item.FinderChildBaseItem;
import com.ebay.kr.auction.search.v2.item.FinderGroupBaseItem;
import com.ebay.kr.auction.search.v2.item.IacAttributesElementsItem;
import com.ebay.kr.auction.search.v2.item.IacAttributesItem;
import com.ebay.kr.auction.search.v2.item.ListBaseItem;
import com.ebay.kr.auction.search.v2.item.PremiumPartenersItem;
import com.ebay.kr.auction.search.v2.item.ProductItem;
import com.ebay.kr.auction.search.v2.item.PromotionShortcutItem;
import com.ebay.kr.auction.search.v2.item.SortOptionItem;
import com.ebay.kr.auction.search.v2.item.StoreShortcutItem;
import java.util.ArrayList;

import core.DaSlotHeaderView;
import core.DisplayUtils;
import core.FilterDialog;
import core.FinderListAdapter;
import core.LoadingDialog2;
import core.Logger;
import core.PageTracker;
import core.TrackingManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchResultPageActivity extends AuctionBaseActivity {

	private Context context;
	private FilterDialog countListener;
	private DaSlotItem topDaSlot;
	private DaSlotItem bottomDaSlot;
	private int daSlotIndex;
	private int adSectionList1MaxCount;
	private int adSectionList2MaxCount;
	private int pageIndex;
	private int pageCount;
	private int filterStyle;

	private ArrayList<ListBaseItem> displayItems;
	private ArrayList<ListBaseItem> itemList;
	private ArrayList<ListBaseItem> adListItems;
	private ArrayList<ListBaseItem> bestListItems;
	private ArrayList<ListBaseItem> shopItems;
	private ArrayList<ListBaseItem> bottomAdItems;

	private ArrayList<FinderGroupBaseItem> finderGroups;
	private ArrayList<FinderChildBaseItem> attributeChildren;

	private ArrayList<BrandItem> brandItems;
	private ArrayList<PremiumPartenersItem> premiumPartnerItems;
	private ArrayList<IacAttributesItem> iacAttributes;
	private ArrayList<SortOptionItem> sortOptionItems;

	private int selectedIndex;
	private int galleryMode;
	private String pendingKeyword;
	private String searchKeyword;
	private String categoryCode;
	private String correctedKeyword;
	private String selectedSellerId;

	private static boolean adultVerificationShown = false;

	private boolean isKeywordSearch;
	private boolean adLoadedFlag;
	private boolean adultAllowed;
	private boolean hasCategory;
	private boolean isRequesting;
	private boolean hasMore;
	private boolean hidePremiumPartners;
	private boolean hasPowerClickAds;
	private boolean hasFilter;
	private boolean hasMoreThreePl;

	private LoadingDialog2 loadingDialog;
	private DaSlotHeaderView daSlotHeader;
	private FinderListAdapter listAdapter;

	private ListView resultList;
	private LinearLayout headerLayout;
	private LinearLayout bannerLayout2;
	private LinearLayout bottomLayout;
	private LinearLayout bottomLayout2;
	private TextView titleText;
	private TextView countText;
	private ImageView finderIcon;
	private ImageView closeImage;
	private ImageView adImage;
	private View dividerView;
	private View bottomDivider;
	private int headerHeight2;

	/**
	 * 검색결과 응답 파싱
	 * JSON을 파싱하여 상품/광고/프리미엄파트너/필터 등 전체 화면 상태를 구성
	 */
	private void parseSearchResponse(JSONObject response) {
		try {
			int resultCode = response.getInt("ResultCode");

			// A non-zero result code ends the screen, but the finally block still runs tracking
			// and rebuilds the list.
			if (resultCode != 0) {
				// 에러 메시지 표시 후 종료
				Toast.makeText(context, response.getString("Message"), android.widget.Toast.LENGTH_SHORT).show();
				finish();
				return;
			}

			JSONObject data = response.getJSONObject("Data");

			// ── 딥링크 / 리다이렉트 URL 처리 ──
			if (data.has("RedirectURL") && !data.isNull("RedirectURL")) {
				String redirectUrl = data.getString("RedirectURL");
				if (!TextUtils.isEmpty(redirectUrl)) {
					// auction:// 스킴은 앱 내 딥링크로 처리
					if (redirectUrl.startsWith("auction://")) {
						Intent deepLink = new Intent(Intent.ACTION_VIEW, Uri.parse(redirectUrl));
						startActivity(deepLink);
						finish();
						return;
					}
					// 원데이마트 페이지는 메인 탭으로 이동
					else if (redirectUrl.equals("http://mobile.market.example/MartOneday")) {
						Intent mainIntent = new Intent(context, sydaRenAuctionActivity.class);
						mainIntent.putExtra("action_view_tab", 6);
						mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(mainIntent);
						overridePendingTransition(2130968609, 2130968609);
						return;
					}

					// 웹 브라우저로 이동
					String title = data.getString("RedirectURLTitle");
					if (TextUtils.isEmpty(title)) title = "이벤트";

					Intent webIntent = new Intent(context, WebBrowserActivity.class);
					webIntent.putExtra("TRACK_URL", redirectUrl);
					webIntent.putExtra("headerTitle", title);

					// The cookie flag is passed as the string "true", not as a boolean.
					if (adultAllowed) {
						webIntent.putExtra("USE_AUCTION_COOKIE", "true");
					}

					webIntent.putExtra("bFromAnotherApp", true);

					startActivity(webIntent);

					finish();
					// overridePendingTransition must follow startActivity and finish directly to
					// apply to this transition.
					overridePendingTransition(2130968609, 2130968609);
					return;
				}
			}

			// ── 첫 페이지: 기존 리스트 초기화 ──
			if (pageIndex == 0) {
				clearAllLists();

				// 갤러리 뷰 모드 설정 (최초 로딩 시에만)
				if (!adLoadedFlag) {
					if (data.has("GalleryViewAsDefault") && !data.isNull("GalleryViewAsDefault")) {
						if(!data.getBoolean("GalleryViewAsDefault")) {
							galleryMode = 0;
							listAdapter.setViewMode(0);
							finderIcon.setBackgroundResource(2130838187);
						}
						else {
							galleryMode = 1;
							listAdapter.setViewMode(1);
							finderIcon.setBackgroundResource(2130838183);
						}
					} else {
						galleryMode = 0;
						listAdapter.setViewMode(0);
						finderIcon.setBackgroundResource(2130838187);

					}
				}

				// 전체 아이템 수 기반 페이지 계산 (페이지당 30개)
				if (data.has("ItemSize") && !data.isNull("ItemSize")) {
					// filterStyle holds the total result count from ItemSize. It is only read on
					// the first page, and a missing key keeps the previous value.
					filterStyle = data.getInt("ItemSize");
				}

				// Pages are 30 items each. For example, 61 items gives ceil(61/30) = 3 pages, and
				// a count of 0 or less still gives 1 page.
				if (filterStyle > 0)
					pageCount = (int)Math.ceil((double)filterStyle / 30.0);
				else
					pageCount = 1;

			}
			else if(!hasPowerClickAds){
				clearAllLists();
			}

			countText.setText(DisplayUtils.formatCount(filterStyle));
			if (countListener != null)
				countListener.setItemCount(filterStyle);

			// ── 브랜드 목록 ──
			if(data.has("Brands") && !data.isNull("Brands")) {
				// Brands are replaced only when the key is present; otherwise the previous list
				// stays.
				brandItems.clear();
				JSONArray brandList = data.getJSONArray("Brands");
				for(int brandIdx = 0; brandIdx < brandList.length(); brandIdx++) {
					JSONObject brandJson = brandList.getJSONObject(brandIdx);

					BrandItem brandItem = new BrandItem();
					brandItem.brandCode = brandJson.getString("BrandCode");
					brandItem.nameEN = brandJson.getString("NameEN");
					brandItem.nameKO = brandJson.getString("NameKO");
					brandItem.isAttr = brandJson.getInt("IsAttr");

					brandItems.add(brandItem);
				}
			}

			boolean hasPremiumPromotion = false;

			// ── 프리미엄 파트너 ──
			if(!hidePremiumPartners) {
				if(data.has("PremiumPartners") && !data.isNull("PremiumPartners")) {
					premiumPartnerItems.clear();
					JSONArray partnerList = data.getJSONArray("PremiumPartners");
					for(int partnerIdx = 0; partnerIdx < partnerList.length(); partnerIdx++) {
						JSONObject partnerJson = partnerList.getJSONObject(partnerIdx);

						PremiumPartenersItem partnerItem = new PremiumPartenersItem();
						partnerItem.sellerId = partnerJson.getString("SellerId");
						// A partner is marked selected only on an exact seller id match; a null
						// selectedSellerId matches none.
						if (partnerItem.sellerId.equals(selectedSellerId))
							partnerItem.isSelected = true;
						partnerItem.logoImgUrl = partnerJson.getString("LogoImgUrl");
						partnerItem.sellerNickName = partnerJson.getString("SellerNickName");
						// CompanyName is optional; every other partner field is required.
						partnerItem.companyName = partnerJson.has("CompanyName") ? partnerJson.getString("CompanyName") : "";
						partnerItem.searchResultItemCnt = partnerJson.getInt("SearchResultItemCnt");
						partnerItem.sellerType = partnerJson.getString("SellerType");
						partnerItem.searchResultSellScoreSum = partnerJson.getInt("SearchResultSellScoreSum");
						partnerItem.promotionDisplay = partnerJson.getString("PromotionDisplay");
						partnerItem.tabFlagText	= partnerJson.getString("TabFlagText");


						// org.json getString turns a JSON null into the text "null", so that text
						// counts as empty here. A promotion is flagged when any partner has a real
						// tab flag.
						if (!TextUtils.isEmpty(partnerItem.tabFlagText)&&!"null".equals(partnerItem.tabFlagText))
							hasPremiumPromotion = true;

						partnerItem.bannerImgUrl = partnerJson.getString("BannerImgUrl");
						partnerItem.promotionLandingUrl	= partnerJson.getString("PromotionLandingUrl");

						premiumPartnerItems.add(partnerItem);
					}
				}
			}
			else {
				premiumPartnerItems.clear();
			}

			if(hasPremiumPromotion)
				adImage.setVisibility(View.VISIBLE);
			else
				adImage.setVisibility(View.GONE);

			// ── IAC 속성 필터 아이템 ──
			if(data.has("IacAttributes") && !data.isNull("IacAttributes")) {
				// The IAC list is replaced only when the key is present, and each set must carry
				// an elements array.
				iacAttributes.clear();
				JSONArray iacList = data.getJSONArray("IacAttributes");
				for(int iacIdx = 0; iacIdx < iacList.length(); iacIdx++) {
					JSONObject iacJson = iacList.getJSONObject(iacIdx);

					IacAttributesItem iacItem = new IacAttributesItem();
					iacItem.SetID = iacJson.getInt("SetID");
					iacItem.SetName = iacJson.getString("SetName");

					JSONArray elementList = iacJson.getJSONArray("elements");
					for(int elemIdx = 0; elemIdx < elementList.length(); elemIdx++) {
						JSONObject elemJson = elementList.getJSONObject(elemIdx);

						IacAttributesElementsItem elementItem = new IacAttributesElementsItem();
						elementItem.ID = elemJson.getInt("ID");
						elementItem.Name = elemJson.getString("Name");
						elementItem.IsDisabled = elemJson.getBoolean("IsDisabled");
						elementItem.Value = elemJson.getString("Value");
						iacItem.elements.add(elementItem);
					}

					iacAttributes.add(iacItem);
				}
			}

			// 정렬 옵션 - 최초 1회만 구성
			if(sortOptionItems.size() == 0 && data.has("SortOptions") && !data.isNull("SortOptions")) {

				JSONArray sortOptionList = data.getJSONArray("SortOptions");
				for(int sortIdx = 0; sortIdx < sortOptionList.length(); sortIdx++) {

					SortOptionItem sortOptionItem = new SortOptionItem();
					sortOptionItem.Title = sortOptionList.getString(sortIdx);
					// With no current sort title, the first option is selected and becomes the
					// current title; otherwise the option whose title matches is selected.
					if(TextUtils.isEmpty(pendingKeyword)) {
						if(sortIdx == 0) {
							sortOptionItem.IsSelected = true;
							pendingKeyword = sortOptionItem.Title;
						}
					}
					else {
						if(pendingKeyword.equals(sortOptionItem.Title))
							sortOptionItem.IsSelected = true;
					}

					// 특정 정렬 옵션에는 검색 종류에 따른 설명 라벨 표시
					if(getString(2131165621).equals(sortOptionItem.Title)) {

						if(isKeywordSearch) {
							sortOptionItem.Description = getString(2131165667);
						}
						else {
							sortOptionItem.Description = getString(2131165440);
						}
						sortOptionItem.IsExpanded = false;
					}
					else {
						sortOptionItem.IsExpanded = false;
						sortOptionItem.Description = "";
					}

					if(sortIdx == sortOptionList.length()-1)
						sortOptionItem.IsLastPosition = true;
					sortOptionItems.add(sortOptionItem);
				}

				// 선택된 정렬 제목 기본값 설정
				if(sortOptionItems.size() > 0) {
					pendingKeyword = sortOptionItems.get(0).Title;
				}
			}

			// ── 상단 다이나믹 배너 슬롯 ──
			if(data.has("DaSlot") && !data.isNull("DaSlot")) {
				JSONObject daSlotObj = data.getJSONObject("DaSlot");
				Logger.d("srp", "----- top daSlotObj parse-----\n" + daSlotObj.toString());

				topDaSlot = new DaSlotItem();
				topDaSlot.type = 115;
				topDaSlot.LandingUrl = daSlotObj.getString("LandingUrl");
				topDaSlot.clickCheckImageUrl = daSlotObj.getString("ClickCheckImageUrl");
				topDaSlot.viewCheckImageUrl = daSlotObj.getString("ViewCheckImageUrl");
				topDaSlot.SNMExecUnitSeqno = daSlotObj.getInt("SNMExecUnitSeqno");
				topDaSlot.materialUrl = daSlotObj.getString("MaterialUrl");
				topDaSlot.bgColor = daSlotObj.getString("BgColor");
				topDaSlot.title = daSlotObj.getString("Title");

				if(daSlotObj.has("Width"))
					topDaSlot.width = daSlotObj.getInt("Width");
				if(daSlotObj.has("Height"))
					topDaSlot.height = daSlotObj.getInt("Height");

				if(!TextUtils.isEmpty(topDaSlot.viewCheckImageUrl)) {
					// The view beacon is sent on every response that carries the slot, including
					// later pages.
					TrackingManager.getInstance().sendTrackingUrl(topDaSlot.viewCheckImageUrl);
				}

				daSlotHeader.setDaSlot(null);
			}
			else {
				// In append mode, a missing top slot keeps the previous one, so later pages do not
				// drop it.
				if (!hasPowerClickAds) topDaSlot = null;
				daSlotHeader.setDaSlot(null);
			}

			// DaSlot 노출 위치
			if(data.has("DaSlotIndex") && !data.isNull("DaSlotIndex")) {
				// A present DaSlotIndex is ignored in append mode, but a missing one resets the
				// index to 20 in either mode.
				if (!hasPowerClickAds) daSlotIndex = data.getInt("DaSlotIndex");
			}
			else {
				daSlotIndex = 20;
			}

			// ── 하단 다이나믹 배너 슬롯 ──
			if(data.has("DaSlotBottom") && !data.isNull("DaSlotBottom")) {
				JSONObject daSlotObj = data.getJSONObject("DaSlotBottom");
				Logger.d("srp", "-----bottom daSlotObj parse-----\n" + daSlotObj.toString());

				bottomDaSlot = new DaSlotItem();
				bottomDaSlot.type = 116;
				bottomDaSlot.LandingUrl = daSlotObj.getString("LandingUrl");
				bottomDaSlot.clickCheckImageUrl = daSlotObj.getString("ClickCheckImageUrl");
				bottomDaSlot.viewCheckImageUrl = daSlotObj.getString("ViewCheckImageUrl");
				bottomDaSlot.SNMExecUnitSeqno = daSlotObj.getInt("SNMExecUnitSeqno");
				bottomDaSlot.materialUrl = daSlotObj.getString("MaterialUrl");
				bottomDaSlot.bgColor = daSlotObj.getString("BgColor");
				bottomDaSlot.title = daSlotObj.getString("Title");

				if(daSlotObj.has("Width"))
					bottomDaSlot.width = daSlotObj.getInt("Width");
				if(daSlotObj.has("Height"))
					bottomDaSlot.height = daSlotObj.getInt("Height");

				if(!TextUtils.isEmpty(bottomDaSlot.viewCheckImageUrl)) {
					TrackingManager.getInstance().sendTrackingUrl(bottomDaSlot.viewCheckImageUrl);
				}
			}
			else {
				// In append mode, a missing bottom slot keeps the previous one.
				if (!hasPowerClickAds) bottomDaSlot = null;
			}

			// ── 직접 랜딩 샵 정보 (StoreShortcut / PromotionShortcut / Banner) ──
			if(data.has("DirectLandingShopInfo") && !data.isNull("DirectLandingShopInfo")) {
				JSONObject shopInfo = data.getJSONObject("DirectLandingShopInfo");

				// All three shortcut objects and their fields are required. Any missing one aborts
				// the rest of the parse.
				JSONObject storeObj = shopInfo.getJSONObject("StoreShortcut");
				JSONObject promoObj = shopInfo.getJSONObject("PromotionShortcut");
				JSONObject bannerObj = shopInfo.getJSONObject("BannerShortcut");

				StoreShortcutItem storeShortcut = new StoreShortcutItem();
				storeShortcut.IsDisplayShortcut = storeObj.getBoolean("IsDisplayShortcut");
				storeShortcut.ShortcutTitle = storeObj.getString("ShortcutTitle");
				storeShortcut.ShortcutText = storeObj.getString("ShortcutText");
				storeShortcut.WebLandingUrl = storeObj.getString("WebLandingUrl");
				storeShortcut.AppLandingUrl = storeObj.getString("AppLandingUrl");

				PromotionShortcutItem promoShortcut = new PromotionShortcutItem();
				promoShortcut.IsDisplayShortcut = promoObj.getBoolean("IsDisplayShortcut");
				promoShortcut.ShortcutTitle = promoObj.getString("ShortcutTitle");
				promoShortcut.ShortcutText = promoObj.getString("ShortcutText");
				promoShortcut.WebLandingUrl = promoObj.getString("WebLandingUrl");
				promoShortcut.AppLandingUrl = promoObj.getString("AppLandingUrl");

				BannerShortcutItem bannerShortcut = new BannerShortcutItem();
				bannerShortcut.IsDisplayShortcut = bannerObj.getBoolean("IsDisplayShortcut");
				bannerShortcut.AltText = bannerObj.getString("AltText");
				bannerShortcut.WebImageUrl = bannerObj.getString("WebImageUrl");
				bannerShortcut.AppImageUrl = bannerObj.getString("AppImageUrl");
				bannerShortcut.BannerBgColor = bannerObj.getString("BannerBgColor");
				bannerShortcut.WebLandingUrl = bannerObj.getString("WebLandingUrl");
				bannerShortcut.AppLandingUrl = bannerObj.getString("AppLandingUrl");

				DirectLandingShopInfoItem shopInfoItem = new DirectLandingShopInfoItem();
				shopInfoItem.StoreShortcut = storeShortcut;
				shopInfoItem.PromotionShortcut = promoShortcut;
				shopInfoItem.BannerShortcut = bannerShortcut;

				// The shop shortcut shows only when there are results, the current sort title
				// equals this literal, and no filter is applied. If the key is absent, the header
				// keeps whatever it had.
				if(filterStyle > 0 && "옥션랭킹순".equals(pendingKeyword) && !hasFilter){
					daSlotHeader.setDirectLandingShopInfo(shopInfoItem);
				}
				else {
					daSlotHeader.setDirectLandingShopInfo(null);
				}
			}

			// ── 추천 교정 검색어 ──
			if(data.has("CorrectSuggestKeyword") && !data.isNull("CorrectSuggestKeyword")) {
				// Without the key, the corrected keyword from an earlier response is kept.
				correctedKeyword = data.getString("CorrectSuggestKeyword");
			}

			// ══════════════════════════════════════════════════
			// ── TAC 광고 아이템 (첫 페이지만) ──
			// ══════════════════════════════════════════════════
			if(data.has("TACAdItems") && !data.isNull("TACAdItems") && pageIndex == 0) {
				JSONArray tacList = data.getJSONArray("TACAdItems");
				for(int tacIdx = 0; tacIdx < tacList.length(); tacIdx++) {
					JSONObject tacJson = tacList.getJSONObject(tacIdx);

					ProductItem tacItem = new ProductItem();
					tacItem.itemIndex = adListItems.size() + 1;
					tacItem.type = 103;
					tacItem.isAdult = tacJson.getBoolean("IsAdult");
					tacItem.catalogCode = tacJson.getString("CatalogCode");
					tacItem.name = tacJson.getString("Name");
					tacItem.itemNo = tacJson.getString("ItemNo");
					tacItem.linkUrl = tacJson.getString("LinkUrl");

					// LinkUrl can come back as the text "null" for a JSON null. Every branch
					// normalises that, and an empty value, to "" for the item list.
					if (tacItem.linkUrl == null || tacItem.linkUrl.length() == 0 || tacItem.linkUrl.equals("null"))
						tacItem.linkUrl = "";

					tacItem.clickUrl = tacJson.getString("ClickLoggingUrl");
					tacItem.imageUrl = tacJson.getString("ImageUrl");
					tacItem.price = tacJson.getString("Price");
					tacItem.priceDetail = tacJson.getString("PriceDetail");
					tacItem.shipping = tacJson.getString("Shipping");
					tacItem.discountTagName = tacJson.getString("DiscountTagName");
					tacItem.discountRate = tacJson.getString("DiscountRate");
					tacItem.catalogFullName = tacJson.getString("CatalogFullName");

					if(tacJson.has("IsFavorite"))
						tacItem.isFavoriteItem = tacJson.getBoolean("IsFavorite");
					if(tacJson.has("BrandName"))
						tacItem.brandName = tacJson.getString("BrandName");
					else
						tacItem.brandName = "";

					// IsSmileCashback
					tacItem.showSmileCash = tacJson.getString("IsSmileCashback");
					// ShowDiscount
					tacItem.showDiscount = tacJson.getString("ShowDiscount");
					tacItem.is3pl = tacJson.getInt("Is3pl");
					tacItem.isC2C = tacJson.getInt("IsC2C");
					tacItem.itemSellFormat = tacJson.getInt("ItemSellFormat");
					tacItem.isSmallPackage = tacJson.getBoolean("IsSmallPackage");
					tacItem.isPurchased = tacJson.getBoolean("IsPurchased");
					tacItem.isAllKill = tacJson.getBoolean("IsAllKill");
					tacItem.isMembership =tacJson.getBoolean("IsMembership");

					JSONArray buyerInfoArr = tacJson.getJSONArray("ItemBuyerInfo");
					// Only the three buyer-info names matching these string resources are kept,
					// each stored as "name value"; other names are ignored.
					for(int infoIdx = 0; infoIdx < buyerInfoArr.length(); infoIdx++) {
						JSONObject infoObj = buyerInfoArr.getJSONObject(infoIdx);
						String infoName = infoObj.getString("InfoName");
						String infoValue = infoObj.getString("InfoValue");
						StringBuffer buyerInfo = new StringBuffer();
						buyerInfo.append(infoName).append(" ").append(infoValue);
						if(getString(2131165630).equals(infoName)) {
							tacItem.satisfactionRate = buyerInfo.toString();
						}
						else if(getString(2131165629).equals(infoName)) {
							tacItem.feedbackCount = buyerInfo.toString();
						}
						else if(getString(2131165631).equals(infoName)) {
							tacItem.sellCount = buyerInfo.toString();
						}
					}

					if (tacIdx == 0) tacItem.isFirstPosition = true;
					if (tacIdx == tacList.length() - 1) tacItem.isLastPosition = true;
					adListItems.add(tacItem);

					if(!TextUtils.isEmpty(tacJson.getString("ViewLoggingUrl"))) {
						// ViewLoggingUrl is required and is sent once per parsed TAC item, after
						// the item is added.
						TrackingManager.getInstance().sendTrackingUrl(tacJson.getString("ViewLoggingUrl"));
					}
				}
			}

			// TAC 광고 노출 갯수
			if(data.has("AdSectionList2MaxCount") && !data.isNull("AdSectionList2MaxCount")) {
				adSectionList2MaxCount = data.getInt("AdSectionList2MaxCount");
			}
			else {
				// With no maximum given, all TAC items count as shown.
				adSectionList2MaxCount = adListItems.size();
			}

			// 상단 광고 아이템
			if (data.has("AdClickNowTopItems") && !data.isNull("AdClickNowTopItems") && (pageIndex == 0 || !hasPowerClickAds)) {
				JSONArray tacList = data.getJSONArray("AdClickNowTopItems");
				for(int tacIdx = 0; tacIdx < tacList.length(); tacIdx++) {
					JSONObject tacObj = tacList.getJSONObject(tacIdx);

					ProductItem tacItem = new ProductItem();
					tacItem.itemIndex = bestListItems.size() + 1;
					tacItem.type = 104;
					tacItem.isAdult = tacObj.getBoolean("IsAdult");
					tacItem.name = tacObj.getString("Name");
					tacItem.itemNo = tacObj.getString("ItemNo");
					tacItem.linkUrl = tacObj.getString("LinkUrl");

					if (tacItem.linkUrl == null || tacItem.linkUrl.length() == 0 || tacItem.linkUrl.equals("null"))
						tacItem.linkUrl = "";

					tacItem.clickUrl = tacObj.getString("ClickUrl");
					tacItem.imageUrl = tacObj.getString("ImageUrl");
					tacItem.price = tacObj.getString("Price");
					tacItem.priceDetail = tacObj.getString("PriceDetail");
					tacItem.shipping = tacObj.getString("Shipping");
					tacItem.discountTagName = tacObj.getString("DiscountTagName");
					tacItem.discountRate = tacObj.getString("DiscountRate");
					tacItem.catalogFullName = tacObj.getString("CatalogFullName");

					// IsSmileCashback
					tacItem.showSmileCash = tacObj.getString("IsSmileCashback");
					// ShowDiscount
					tacItem.showDiscount = tacObj.getString("ShowDiscount");

					if(tacObj.has("IsFavorite"))
						tacItem.isFavoriteItem = tacObj.getBoolean("IsFavorite");
					Logger.d("srp", tacItem.name + " / " + tacItem.isFavoriteItem);

					if(tacObj.has("BrandName"))
						tacItem.brandName = tacObj.getString("BrandName");
					else
						tacItem.brandName = "";

					// IsMembership is optional for top and bottom ads but required for TAC, 3PL
					// and regular items.
					tacItem.isMembership = (tacObj.has("IsMembership")) ? tacObj.getBoolean("IsMembership") : false;
					tacItem.adCode = tacObj.getString("AdCode");
					tacItem.adType = tacObj.getInt("AdType");

					JSONArray buyerInfoArr = tacObj.getJSONArray("ItemBuyerInfo");
					for(int infoIdx = 0; infoIdx < buyerInfoArr.length(); infoIdx++) {
						JSONObject infoObj = buyerInfoArr.getJSONObject(infoIdx);
						String infoName = infoObj.getString("InfoName");
						String infoValue = infoObj.getString("InfoValue");
						StringBuffer buyerInfo = new StringBuffer();
						buyerInfo.append(infoName).append(" ").append(infoValue);
						if(getString(2131165630).equals(infoName)) {
							tacItem.satisfactionRate = buyerInfo.toString();
						}
						else if(getString(2131165629).equals(infoName)) {
							tacItem.feedbackCount = buyerInfo.toString();
						}
						else if(getString(2131165631).equals(infoName)) {
							tacItem.sellCount = buyerInfo.toString();
						}
					}

					if(tacIdx == 0)
						tacItem.isFirstPosition = true;
					if(tacIdx == tacList.length() - 1)
						tacItem.isLastPosition = true;

					bestListItems.add(tacItem);
				}
			}

			// 상단 광고 노출 갯수
			if(data.has("AdSectionList1MaxCount") && !data.isNull("AdSectionList1MaxCount")) {
				adSectionList1MaxCount = data.getInt("AdSectionList1MaxCount");
			}
			else {
				// With no maximum given, all top items count as shown.
				adSectionList1MaxCount = bestListItems.size();
			}

			// 하단 광고 아이템
			if (data.has("AdClickNowBottomItems") && !data.isNull("AdClickNowBottomItems") && !hasMore) {
				JSONArray tacList = data.getJSONArray("AdClickNowBottomItems");
				for(int tacIdx = 0; tacIdx < tacList.length(); tacIdx++) {
					JSONObject tacObj = tacList.getJSONObject(tacIdx);

					ProductItem tacItem = new ProductItem();
					// Bottom ad numbering continues after the top ads. For example, with 3 top
					// items, the second bottom item gets 3 + 1 + 1 = 5.
					tacItem.itemIndex = bestListItems.size() + bottomAdItems.size() + 1;
					tacItem.type = 105;
					tacItem.isAdult = tacObj.getBoolean("IsAdult");
					tacItem.name = tacObj.getString("Name");
					tacItem.linkUrl = tacObj.getString("LinkUrl");

					if (tacItem.linkUrl == null || tacItem.linkUrl.length() == 0 || tacItem.linkUrl.equals("null"))
						tacItem.linkUrl = "";

					tacItem.clickUrl = tacObj.getString("ClickUrl");
					tacItem.imageUrl = tacObj.getString("ImageUrl");
					tacItem.price = tacObj.getString("Price");
					tacItem.priceDetail = tacObj.getString("PriceDetail");
					tacItem.shipping = tacObj.getString("Shipping");
					tacItem.discountTagName = tacObj.getString("DiscountTagName");
					tacItem.discountRate = tacObj.getString("DiscountRate");
					tacItem.catalogFullName = tacObj.getString("CatalogFullName");

					if(tacObj.has("IsFavorite"))
						tacItem.isFavoriteItem = tacObj.getBoolean("IsFavorite");
					Logger.d("srp", tacItem.name + " / " + tacItem.isFavoriteItem);

					if(tacObj.has("BrandName"))
						tacItem.brandName = tacObj.getString("BrandName");
					else
						tacItem.brandName = "";

					// IsSmileCashback
					tacItem.showSmileCash = tacObj.getString("IsSmileCashback");
					// ShowDiscount
					tacItem.showDiscount = tacObj.getString("ShowDiscount");
					tacItem.isMembership = (tacObj.has("IsMembership")) ? tacObj.getBoolean("IsMembership") : false;
					tacItem.adCode = tacObj.getString("AdCode");
					tacItem.adType = tacObj.getInt("AdType");

					JSONArray buyerInfoArr = tacObj.getJSONArray("ItemBuyerInfo");
					for(int infoIdx = 0; infoIdx < buyerInfoArr.length(); infoIdx++) {
						JSONObject infoObj = buyerInfoArr.getJSONObject(infoIdx);
						String infoName = infoObj.getString("InfoName");
						String infoValue = infoObj.getString("InfoValue");
						StringBuffer buyerInfo = new StringBuffer();
						buyerInfo.append(infoName).append(" ").append(infoValue);
						if(getString(2131165630).equals(infoName)) {
							tacItem.satisfactionRate = buyerInfo.toString();
						}
						else if(getString(2131165629).equals(infoName)) {
							tacItem.feedbackCount = buyerInfo.toString();
						}
						else if(getString(2131165631).equals(infoName)) {
							tacItem.sellCount = buyerInfo.toString();
						}
					}

					if(tacIdx == 0)
						tacItem.isFirstPosition = true;
					if(tacIdx == tacList.length() - 1)
						tacItem.isLastPosition = true;

					bottomAdItems.add(tacItem);
				}
			}

			if (!hasPowerClickAds && adListItems.size() < 4){
				// If power-click mode is off and there are fewer than 4 TAC ads, the top ad items
				// past AdSectionList1MaxCount are copied into adListItems. For example, a max of 2
				// with 5 top items appends items 3, 4 and 5, giving up to 6 TAC slots, because the
				// loop does not stop at 4. The same objects stay in bestListItems, and they keep
				// type 104 and their original itemIndex.
				for(int i=adSectionList1MaxCount; i < bestListItems.size(); i++) {
					adListItems.add(bestListItems.get(i));
				}
			}

			// 3PL 상품 더보기 여부
			if(data.has("IsThreePLItemsMore") && !data.isNull("IsThreePLItemsMore")) {
				// On later pages a present flag is ignored and the first page's value stays; a
				// missing flag always resets it to false.
				if (pageIndex == 0)
					hasMoreThreePl = data.getBoolean("IsThreePLItemsMore");
			} else {
				hasMoreThreePl = false;
			}

			// ── 3PL 상품 목록 ──
			if(data.has("ThreePLItems") && !data.isNull("ThreePLItems")) {
				JSONArray threePLList = data.getJSONArray("ThreePLItems");
				for(int pickIdx = 0; pickIdx < threePLList.length(); pickIdx++) {
					JSONObject pickJson = threePLList.getJSONObject(pickIdx);

					ProductItem pickItem = new ProductItem();
					pickItem.itemIndex = shopItems.size() + 1;
					pickItem.type = 107;
					pickItem.isAdult = pickJson.getBoolean("IsAdult");
					pickItem.catalogCode = pickJson.getString("CatalogCode");
					pickItem.itemNo = pickJson.getString("ItemNo");
					pickItem.name = pickJson.getString("Name");
					pickItem.linkUrl = pickJson.getString("LinkUrl");

					if (pickItem.linkUrl == null || pickItem.linkUrl.length() == 0 || pickItem.linkUrl.equals("null"))
						pickItem.linkUrl = "";

					pickItem.imageUrl = pickJson.getString("ImageUrl");
					pickItem.price = pickJson.getString("Price");
					pickItem.priceDetail = pickJson.getString("PriceDetail");
					pickItem.shipping = pickJson.getString("Shipping");
					pickItem.discountTagName = pickJson.getString("DiscountTagName");
					pickItem.discountRate = pickJson.getString("DiscountRate");
					pickItem.catalogFullName = pickJson.getString("CatalogFullName");

					if(pickJson.has("IsFavorite"))
						pickItem.isFavoriteItem = pickJson.getBoolean("IsFavorite");
					Logger.d("srp", pickItem.name + " / " + pickItem.isFavoriteItem );

					if(pickJson.has("BrandName"))
						pickItem.brandName = pickJson.getString("BrandName");
					else
						pickItem.brandName = "";

					// IsSmileCashback
					pickItem.showSmileCash = pickJson.getString("IsSmileCashback");
					// ShowDiscount
					pickItem.showDiscount = pickJson.getString("ShowDiscount");
					pickItem.is3pl = pickJson.getInt("Is3pl");
					pickItem.isC2C = pickJson.getInt("IsC2C");
					pickItem.itemSellFormat = pickJson.getInt("ItemSellFormat");

					// Seller fields stay at their defaults when Seller is absent or null.
					if(pickJson.has("Seller") && !pickJson.isNull("Seller")) {
						JSONObject sellerObj = pickJson.getJSONObject("Seller");
						pickItem.sellerId = sellerObj.getString("ID");
						pickItem.sellerNickName = sellerObj.getString("NickName");
						pickItem.sellerShopUrl = sellerObj.getString("ShopUrl");
						pickItem.sellerShopName = sellerObj.getString("ShopName");
						pickItem.sellerIsTopSeller = sellerObj.getBoolean("IsTopSeller");
					}

					pickItem.isSmallPackage = pickJson.getBoolean("IsSmallPackage");
					pickItem.isPurchased = pickJson.getBoolean("IsPurchased");
					pickItem.isAllKill = pickJson.getBoolean("IsAllKill");
					pickItem.isMembership = pickJson.getBoolean("IsMembership");

					JSONArray buyerInfoArr = pickJson.getJSONArray("ItemBuyerInfo");
					for(int infoIdx = 0; infoIdx < buyerInfoArr.length(); infoIdx++) {
						JSONObject infoObj = buyerInfoArr.getJSONObject(infoIdx);
						String infoName = infoObj.getString("InfoName");
						String infoValue = infoObj.getString("InfoValue");
						StringBuffer buyerInfo = new StringBuffer();
						buyerInfo.append(infoName).append(" ").append(infoValue);
						if(getString(2131165630).equals(infoName)) {
							pickItem.satisfactionRate = buyerInfo.toString();
						}
						else if(getString(2131165629).equals(infoName)) {
							pickItem.feedbackCount = buyerInfo.toString();
						}
						else if(getString(2131165631).equals(infoName)) {
							pickItem.sellCount = buyerInfo.toString();
						}
					}

					// The last 3PL item is marked only when no more 3PL items exist, so the
					// section stays open-ended otherwise.
					if(pickIdx == threePLList.length() -1 && !hasMoreThreePl)
						pickItem.isLastPosition = true;

					shopItems.add(pickItem);
				}
			}

			// ── 일반 상품 목록 ──
			if(data.has("Items") && !data.isNull("Items")) {
				JSONArray itemsList = data.getJSONArray("Items");
				Logger.d("srp", "itemsArray.length >>> " +  itemsList.length());
				for(int itemIdx = 0; itemIdx < itemsList.length(); itemIdx++) {
					JSONObject itemJson = itemsList.getJSONObject(itemIdx);

					ProductItem productItem = new ProductItem();
					// itemIndex is 1-based over itemList, so in append mode it continues from the
					// previous pages.
					productItem.itemIndex = itemList.size() + 1;
					productItem.type = 101;
					productItem.isAdult = itemJson.getBoolean("IsAdult");
					productItem.catalogCode = itemJson.getString("CatalogCode");
					productItem.name = itemJson.getString("Name");
					productItem.itemNo = itemJson.getString("ItemNo");
					productItem.linkUrl = itemJson.getString("LinkUrl");

					if (productItem.linkUrl == null || productItem.linkUrl.length() == 0 || productItem.linkUrl.equals("null"))
						productItem.linkUrl = "";

					productItem.imageUrl = itemJson.getString("ImageUrl");
					productItem.price = itemJson.getString("Price");
					productItem.priceDetail = itemJson.getString("PriceDetail");
					productItem.shipping = itemJson.getString("Shipping");
					productItem.discountTagName = itemJson.getString("DiscountTagName");
					productItem.discountRate = itemJson.getString("DiscountRate");
					productItem.catalogFullName = itemJson.getString("CatalogFullName");
					if(itemJson.has("IsFavorite"))
						productItem.isFavoriteItem = itemJson.getBoolean("IsFavorite");
					Logger.d("srp", productItem.name + " / " + productItem.isFavoriteItem );

					if(itemJson.has("BrandName"))
						productItem.brandName = itemJson.getString("BrandName");
					else
						productItem.brandName = "";

					// IsSmileCashback
					productItem.showSmileCash = itemJson.getString("IsSmileCashback");
					// ShowDiscount
					productItem.showDiscount = itemJson.getString("ShowDiscount");
					productItem.is3pl = itemJson.getInt("Is3pl");
					productItem.isC2C = itemJson.getInt("IsC2C");
					productItem.itemSellFormat = itemJson.getInt("ItemSellFormat");

					if(itemJson.has("Seller") && !itemJson.isNull("Seller")) {
						JSONObject sellerObj = itemJson.getJSONObject("Seller");
						productItem.sellerId = sellerObj.getString("ID");
						productItem.sellerNickName = sellerObj.getString("NickName");
						productItem.sellerShopUrl = sellerObj.getString("ShopUrl");
						productItem.sellerShopName = sellerObj.getString("ShopName");
						productItem.sellerIsTopSeller = sellerObj.getBoolean("IsTopSeller");
					}

					productItem.isSmallPackage = itemJson.getBoolean("IsSmallPackage");
					productItem.isPurchased = itemJson.getBoolean("IsPurchased");
					productItem.isAllKill = itemJson.getBoolean("IsAllKill");
					productItem.isMembership = itemJson.getBoolean("IsMembership");
					productItem.isHomePlusItem = itemJson.getBoolean("IsHomePlusItem");
					productItem.ItemAdType = itemJson.getInt("ItemAdType");

					JSONArray buyerInfoArr = itemJson.getJSONArray("ItemBuyerInfo");
					for(int infoIdx = 0; infoIdx < buyerInfoArr.length(); infoIdx++) {
						JSONObject infoObj = buyerInfoArr.getJSONObject(infoIdx);
						String infoName = infoObj.getString("InfoName");
						String infoValue = infoObj.getString("InfoValue");
						StringBuffer buyerInfo = new StringBuffer();
						buyerInfo.append(infoName).append(" ").append(infoValue);
						if(getString(2131165630).equals(infoName)) {
							productItem.satisfactionRate = buyerInfo.toString();
						}
						else if(getString(2131165629).equals(infoName)) {
							productItem.feedbackCount = buyerInfo.toString();
						}
						else if(getString(2131165631).equals(infoName)) {
							productItem.sellCount = buyerInfo.toString();
						}
					}

					// ── 카탈로그 매칭 체크 (동일 카탈로그 상품 묶음) ──
					boolean hasCatalogMatch = false;
					if(itemJson.has("Catalog") && !itemJson.isNull("Catalog")) {
						JSONObject catalogObj = itemJson.getJSONObject("Catalog");
						productItem.catalogID = catalogObj.getLong("CatalogID");
						productItem.catalogName = catalogObj.getString("CatalogName");
						productItem.matchingCount = catalogObj.getInt("MatchingCount");

						// Only a catalog with more than one matching item is grouped; a count of 0
						// or 1 keeps the plain item.
						if (productItem.matchingCount > 1) {
							hasCatalogMatch = true;
						}
					}

					// 카탈로그 매칭 아이템 → CatalogListItem으로 래핑
					if(hasCatalogMatch) {
						// An empty price detail on a grouped item gets a fixed label.
						if(TextUtils.isEmpty(productItem.priceDetail))
							productItem.priceDetail = "최저가";

						CatalogListItem catalogListItem = new CatalogListItem();
						catalogListItem.itemIndex = productItem.itemIndex;
						catalogListItem.CatalogList = new ArrayList<>();
						catalogListItem.type = 102;
						catalogListItem.ItemAdType = productItem.ItemAdType;
						catalogListItem.CatalogID = productItem.catalogID;
						catalogListItem.CatalogName = productItem.catalogName;
						catalogListItem.MatchingCount = productItem.matchingCount;
						catalogListItem.CatalogList.add(productItem);
						catalogListItem.IsRequestCatalogList = false;

						// Each catalog group holds the real item, then empty placeholders sharing
						// its itemIndex, capped at 5 entries. A "more" entry is added when the
						// count exceeds 5. For example, MatchingCount 3 gives 1 real item and 2
						// placeholders; MatchingCount 8 gives 1 real item, 4 placeholders and 1
						// "more" entry, 6 entries in total.
						int displayCount = (catalogListItem.MatchingCount > 5) ? 5 : catalogListItem.MatchingCount;

						// 카탈로그 서브 아이템 placeholder 추가
						for(int subIdx = 1; subIdx < displayCount; subIdx++) {
							ProductItem subItem = new ProductItem();
							subItem.itemIndex = productItem.itemIndex;
							catalogListItem.CatalogList.add(subItem);
						}

						// 5개 초과 시 "더보기" 아이템 추가
						if(catalogListItem.MatchingCount > 5) {
							ProductItem moreItem = new ProductItem();
							moreItem.catalogID = productItem.catalogID;
							moreItem.catalogName = productItem.catalogName;
							moreItem.matchingCount = productItem.matchingCount;
							catalogListItem.CatalogList.add(moreItem);
						}

						// The page tag appears only in append mode, on the first item of pages
						// after the first. pageNo is 1-based, so pageIndex 2 shows page 3.
						if(pageIndex != 0 && itemIdx == 0 && hasPowerClickAds) {
							catalogListItem.isShowPageTag = true;
							catalogListItem.pageNo = pageIndex + 1;
						}

						if(itemIdx == 0)
							catalogListItem.isFirstPosition = true;
						if(itemIdx == itemsList.length() - 1)
							catalogListItem.isLastPosition = true;

						itemList.add(catalogListItem);
					}
					else {
						if(pageIndex != 0 && itemIdx == 0 && hasPowerClickAds) {
							productItem.isShowPageTag = true;
							productItem.pageNo = pageIndex + 1;
						}

						if(itemIdx == 0)
							productItem.isFirstPosition = true;
						if(itemIdx == itemsList.length() - 1)
							productItem.isLastPosition = true;

						itemList.add(productItem);
					}
				}
			}

			// ── UI 상태 업데이트 ──
			if(!hasFilter && (isKeywordSearch || categoryCode.equals(searchKeyword))) {
				dividerView.setVisibility(View.GONE);
				bottomLayout2.setVisibility(View.VISIBLE);
			}
			else {
				dividerView.setVisibility(View.VISIBLE);
				bottomLayout2.setVisibility(View.GONE);
			}

			adjustLayoutMargins();
			updateActionButtons();
			updateSortButtonState();
			refreshFinderGroups();

			// ── 카테고리 코드로 선택 필터 자동 매칭 ──
			if(hasCategory) {
				FinderCategoryChildItem targetCategory = null;
				int catGroupPos = 0;
				int catChildPos = 0;

				// Finder 그룹에서 카테고리 그룹(410) 내 해당 코드 찾기
				for(int groupIdx = 0; groupIdx < finderGroups.size(); groupIdx++) {
					FinderGroupBaseItem group = finderGroups.get(groupIdx);
					if(group.groupType == 410) {
						catGroupPos = groupIdx;

						// The inner loop has no break, so if several children share the code, the
						// last match wins. Only the first group of type 410 is searched.
						for(int childIdx = 0; childIdx < group.ChildList.size(); childIdx++) {
							FinderChildBaseItem child = group.ChildList.get(childIdx);
							if(child.childType == 410) {
								// The cast assumes that every child with childType 410 is a
								// FinderCategoryChildItem.
								FinderCategoryChildItem catChild = (FinderCategoryChildItem)child;
								// catChild.Code must be non-null, or this throws outside the
								// JSONException catch.
								if(catChild.Code.equals(categoryCode)) {
									targetCategory = catChild;
									catChildPos = childIdx;
								}
							}
						}
						break;
					}
				}

				if(targetCategory != null) {
					DetailFilterSelectedItem selectedItem = new DetailFilterSelectedItem();
					selectedItem.type = DetailFilterSelectedItem.TYPE_CATEGORY;
					selectedItem.title = targetCategory.Name;
					selectedItem.code = targetCategory.Code;
					selectedItem.groupPosition = catGroupPos;
					selectedItem.childPosition = catChildPos;

					updateSelectedFilters(selectedItem, !TextUtils.isEmpty(categoryCode));
				}

				hasCategory = false;
			}
			else {
				Logger.d("srp", "NOTTING !!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
				// This is called with no selection on every parse where the category flag is not
				// set.
				updateSelectedFilters((DetailFilterSelectedItem)null, false);
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		finally {
			// ── 트래킹 ──
			if (!adLoadedFlag && isKeywordSearch) {
				PageTracker.setPage(PageTracker.PageType.S_SRP);
				// The keyword and category are inserted as they are, without URL encoding, and a
				// null value becomes the text "null".
				String trackUrl = String.format("/search?keyword=%s&category=%s", searchKeyword, categoryCode);
				TrackingManager.getInstance().trackPageView(trackUrl);
			}
			else if (!adLoadedFlag && !isKeywordSearch) {
				PageTracker.setPage(PageTracker.PageType.S_LP);
				String trackUrl = String.format("/lp?category=%s", categoryCode);
				TrackingManager.getInstance().trackPageView(trackUrl);
			}

			// 구매 상품 / 정확히 일치하는 카탈로그 영역 노출 여부
			if (!hasPowerClickAds) {
				if (pageIndex == 0 && !hasFilter && !hidePremiumPartners && (TextUtils.isEmpty(pendingKeyword) || "옥션랭킹순".equals(pendingKeyword))) {
					daSlotHeader.setVisibilityPurchaseItem(View.VISIBLE);
					daSlotHeader.setVisibilityExactMatchCatalog(View.VISIBLE);
				}
				else {
					daSlotHeader.setVisibilityPurchaseItem(View.GONE);
					daSlotHeader.setVisibilityExactMatchCatalog(View.GONE);
				}
			}

			// ── 최종 UI 갱신 ──
			buildDisplayList();
			// The adapter always receives the rebuilt display list, even when it is empty after a
			// failed parse.
			listAdapter.setItems(displayItems, canLoadMore());

			if (loadingDialog.isShowing()) {
				loadingDialog.dismiss();
			}

			if(bottomLayout.getVisibility() == View.VISIBLE)
				bottomLayout.setVisibility(View.GONE);

			// 전체 리스트 새로 업데이트 주는 경우 리스트 위치 값 초기화
			if(!hasPowerClickAds) {
				// Outside append mode the list is new, so scrolling returns to the top.
				resultList.setSelectionFromTop(0, 0);
			}

			// 이전에 선택된 위치로 스크롤 위치 재배치
			if(hasMore && selectedIndex >= 0) {
				int margin = DisplayUtils.dpToPx(context, 6.0f);
				resultList.setSelectionFromTop(selectedIndex + 1, headerHeight2 + headerLayout.getHeight() + margin);
				// -1 means there is no position to restore.
				selectedIndex = -1;
			}

			// adLoadedFlag becomes true only after the first parse completes. It gates the default
			// gallery mode and the page-view tracking, so both happen once per activity rather
			// than once per page.
			adLoadedFlag = true;
			// isRequesting is cleared here so that the next page or filter request is accepted
			// even after an early return or a parse failure. Moving it into the try would block
			// further requests after any failure.
			isRequesting = false;

		}

	}
}
