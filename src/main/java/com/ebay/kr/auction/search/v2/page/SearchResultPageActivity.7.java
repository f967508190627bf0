package com.ebay.kr.auction.search.v2.page;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import com.ebay.kr.auction.base.activity.AuctionBaseActivity;
import com.ebay.kr.auction.search.v2.item.DetailFilterSelectedItem;
import com.ebay.kr.auction.search.v2.item.DomesticTravelItem;
import com.ebay.kr.auction.search.v2.item.ListBaseItem;
import com.ebay.kr.auction.search.v2.item.MdShopInfoItem;
import com.ebay.kr.auction.search.v2.item.ProductItem;
import com.ebay.kr.auction.search.v2.item.SortOptionItem;
import java.util.ArrayList;
import util.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 검색결과 화면
 */
public class SearchResultPageActivity extends AuctionBaseActivity {

    private Context context;
    private TextView countText2;
    private LinearLayout bannerLayout2;
    private ImageView bannerImage;
    private TextView titleText;

    private final int pageSize;

    private ArrayList<DetailFilterSelectedItem> selectedFilters;    // 실제 적용된 필터 리스트
    private ArrayList<SortOptionItem> sortOptionItems;              // 정렬 옵션 아이템 리스트

    // 상품 리스트 관련
    private ArrayList<ListBaseItem> listItems;
    private ArrayList<ListBaseItem> adListItems;
    private ArrayList<ListBaseItem> bestListItems;
    private ArrayList<ListBaseItem> bottomAdItems;
    private ArrayList<ListBaseItem> shopItems;
    private ArrayList<ListBaseItem> brandListItems;
    private ArrayList<ListBaseItem> itemList;
    private ArrayList<ListBaseItem> cachedItems;                // 해외 상품(GlobalItems) 리스트
    private ArrayList<ListBaseItem> extraListItems;             // 중고 상품(UsedItems) 리스트
    private ArrayList<ListBaseItem> domesticTravelItems;        // 국내 여행 상품 리스트
    private ArrayList<ListBaseItem> mdShopItems;                // MD 상점 리스트
    private ArrayList<ListBaseItem> cachedListItems;

    private boolean isRequesting;               // API 요청 중 여부
    private boolean hasPowerClickAds;
    private boolean hasMore;
    private boolean brandLoadedFlag;
    private boolean categoryFlag;               // 해외 상품 추가 데이터 여부
    private boolean hasMoreUsedItems;           // 중고 상품 추가 데이터 여부
    private boolean hasMoreDomesticTravelItems; // 국내 여행 상품 추가 데이터 여부
    private boolean emptyFlag;                  // MD 상점 추가 데이터 여부

    private int pageCount;                      // 전체 페이지 수
    private String searchKeyword;
    private String lastKeyword;
    private int pageIndex;                      // 현재 페이지 인덱스
    private String categoryCode;
    private String selectedSellerId;
    private String brandCode2;
    private String attributeSet;
    private String pendingKeyword;
    private String filterAttribute;
    private String deliveryCode;
    private boolean is3PL;
    private boolean isFreeShipping;
    private boolean loadFlag;

    /**
     * 더 불러올 페이지가 없는지 확인 (추가 페이지 모드가 아니면 항상 true)
     */
    private boolean isLoadFinished() {
        // Finished once pageIndex + 1 reaches pageCount, or when there is at most one page. With
        // pageCount 3, pageIndex 1 gives 2 < 3, so more pages remain; pageIndex 2 gives 3 == 3, so
        // loading is done.
        boolean serverDone = (pageCount <= 1 || pageCount < pageIndex + 1 || pageCount == pageIndex + 1);

        // When hasMore is false the page counters are ignored and loading always counts as
        // finished.
        return hasMore ? serverDone : true;
    }

    /**
     * JSON 응답 파싱 및 리스트 분리
     */
    private void parseSearchResult(JSONObject jsonObj) {
        // The finally block runs on every path, including the early return on a nonzero ResultCode
        // and a JSONException. So buildItemList always runs, and isRequesting and brandLoadedFlag
        // are always reset.
        try {
            // 1. 공통 응답 체크 (ResultCode)
            if (jsonObj.getInt("ResultCode") != 0) {
                // On a server error the lists are not cleared, so buildItemList rebuilds from the
                // previous response's items.
                Toast.makeText(context, jsonObj.getString("Message"), Toast.LENGTH_SHORT).show();
                return;
            }
            // Clearing here, after the ResultCode check, makes every itemIndex below restart at 1.
            clearProductLists();

            // A missing key read with getJSONObject, getString, getInt or getBoolean throws
            // JSONException. That stops the whole parse, keeping the items added so far and
            // skipping every later section.
            JSONObject dataObj = jsonObj.getJSONObject("Data");

            // 2. 해외 상품 추가 데이터 여부
            if (dataObj.has("GlobalItemsMore") && !dataObj.isNull("GlobalItemsMore")) {
                // The "more" flag must be read before the items, because the last item's
                // isLastPosition depends on it. A missing or null flag counts as false.
                categoryFlag = dataObj.getBoolean("GlobalItemsMore");
            } else {
                categoryFlag = false;
            }

            // 3. 해외 상품(GlobalItems) 파싱
            if (dataObj.has("GlobalItems") && !dataObj.isNull("GlobalItems")) {
                JSONArray itemArray = dataObj.getJSONArray("GlobalItems");
                for (int i = 0; i < itemArray.length(); i++) {
                    JSONObject item = itemArray.getJSONObject(i);
                    ProductItem productItem = new ProductItem();

                    // 필드 매핑
                    productItem.itemIndex = cachedItems.size() + 1;
                    // Each section tags its items with its own type value: 109 here, 110 for used
                    // items, 111 for domestic travel, 112 for MD shops.
                    productItem.type = 109;
                    productItem.isAdult = item.getBoolean("IsAdult");
                    productItem.catalogCode = item.getString("CatalogCode");
                    productItem.name = item.getString("Name");
                    productItem.itemNo = item.getString("ItemNo");
                    productItem.linkUrl = item.getString("LinkUrl");
                    // org.json returns a JSON null as the text "null". That value and an empty
                    // string are both stored as "".
                    productItem.linkUrl = (productItem.linkUrl == null || productItem.linkUrl.length() == 0 || productItem.linkUrl.equals("null")) ? "" : productItem.linkUrl;
                    productItem.imageUrl = item.getString("ImageUrl");
                    productItem.price = item.getString("Price");
                    productItem.shipping = item.getString("Shipping");
                    productItem.discountTagName = item.getString("DiscountTagName");
                    productItem.discountRate = item.getString("DiscountRate");
                    productItem.catalogFullName = item.getString("CatalogFullName");

                    // IsFavorite is optional. When it is absent, isFavoriteItem keeps whatever
                    // value ProductItem starts with.
                    if (item.has("IsFavorite")) {
                        productItem.isFavoriteItem = item.getBoolean("IsFavorite");
                    }
                    // BrandName is optional and defaults to "" so later code never sees it unset.
                    if (item.has("BrandName")) {
                        productItem.brandName = item.getString("BrandName");
                    } else {
                        productItem.brandName = "";
                    }

                    productItem.showSmileCash = item.getString("IsSmileCashback");
                    productItem.showDiscount = item.getString("ShowDiscount");
                    productItem.is3pl = item.getInt("Is3pl");
                    productItem.isC2C = item.getInt("IsC2C");
                    productItem.itemSellFormat = item.getInt("ItemSellFormat");
                    productItem.isSmallPackage = item.getBoolean("IsSmallPackage");
                    productItem.isPurchased = item.getBoolean("IsPurchased");
                    productItem.auctionEndTime = item.getString("AuctionEndTime");

                    // 판매자 정보 파싱 (만족도 / 피드백 수 / 판매 수 라벨 문자열 리소스와 비교)
                    JSONArray itemBuyerInfoArray = item.getJSONArray("ItemBuyerInfo");
                    // Entries are matched by their display label against string resources, so a
                    // label that matches none of the three is dropped. If two entries share a
                    // label, the later one wins.
                    for (int j = 0; j < itemBuyerInfoArray.length(); j++) {
                        JSONObject buyerInfo = itemBuyerInfoArray.getJSONObject(j);
                        String infoName = buyerInfo.getString("InfoName");
                        String infoValue = buyerInfo.getString("InfoValue");

                        StringBuffer infoBuffer = new StringBuffer();
                        // The stored text is label, a space, then the value; label "X" with value
                        // "4.8" gives "X 4.8".
                        infoBuffer.append(infoName).append(" ").append(infoValue);

                        if (getString(2131165630).equals(infoName)) {
                            productItem.satisfactionRate = infoBuffer.toString();
                        } else if (getString(2131165629).equals(infoName)) {
                            productItem.feedbackCount = infoBuffer.toString();
                        } else if (getString(2131165631).equals(infoName)) {
                            productItem.sellCount = infoBuffer.toString();
                        }
                    }

                    // 위치 정보 설정
                    if (i == 0) productItem.isFirstPosition = true;
                    // While the server reports more global items, no item is marked last, so the
                    // list stays open for further entries.
                    if (i == itemArray.length() - 1 && !categoryFlag) productItem.isLastPosition = true;

                    cachedItems.add(productItem);
                }
            }

            // 4. 중고 상품(UsedItems) 파싱 (extraListItems)
            if (dataObj.has("UsedItemsMore") && !dataObj.isNull("UsedItemsMore")) {
                hasMoreUsedItems = dataObj.getBoolean("UsedItemsMore");
            } else {
                hasMoreUsedItems = false;
            }

            if (dataObj.has("UsedItems") && !dataObj.isNull("UsedItems")) {
                JSONArray itemArray = dataObj.getJSONArray("UsedItems");
                for (int i = 0; i < itemArray.length(); i++) {
                    JSONObject item = itemArray.getJSONObject(i);
                    ProductItem productItem = new ProductItem();

                    // 1-based position within extraListItems, restarting at 1 after the clear
                    // above.
                    productItem.itemIndex = extraListItems.size() + 1;
                    productItem.type = 110;
                    productItem.isAdult = item.getBoolean("IsAdult");
                    productItem.catalogCode = item.getString("CatalogCode");
                    productItem.name = item.getString("Name");
                    productItem.itemNo = item.getString("ItemNo");
                    productItem.linkUrl = item.getString("LinkUrl");
                    productItem.linkUrl = (productItem.linkUrl == null || productItem.linkUrl.length() == 0 || productItem.linkUrl.equals("null")) ? "" : productItem.linkUrl;
                    productItem.imageUrl = item.getString("ImageUrl");
                    productItem.price = item.getString("Price");
                    productItem.shipping = item.getString("Shipping");
                    productItem.discountTagName = item.getString("DiscountTagName");
                    productItem.discountRate = item.getString("DiscountRate");
                    productItem.catalogFullName = item.getString("CatalogFullName");

                    if (item.has("IsFavorite")) {
                        productItem.isFavoriteItem = item.getBoolean("IsFavorite");
                    }
                    Logger.log("jis", productItem.name + " > " + productItem.isFavoriteItem);
                    if (item.has("BrandName")) {
                        productItem.brandName = item.getString("BrandName");
                    } else {
                        productItem.brandName = "";
                    }

                    productItem.showSmileCash = item.getString("IsSmileCashback");
                    productItem.showDiscount = item.getString("ShowDiscount");
                    productItem.is3pl = item.getInt("Is3pl");
                    productItem.isC2C = item.getInt("IsC2C");
                    productItem.itemSellFormat = item.getInt("ItemSellFormat");
                    productItem.isSmallPackage = item.getBoolean("IsSmallPackage");
                    productItem.isPurchased = item.getBoolean("IsPurchased");
                    productItem.auctionEndTime = item.getString("AuctionEndTime");

                    JSONArray itemBuyerInfoArray = item.getJSONArray("ItemBuyerInfo");
                    for (int j = 0; j < itemBuyerInfoArray.length(); j++) {
                        JSONObject buyerInfo = itemBuyerInfoArray.getJSONObject(j);
                        String infoName = buyerInfo.getString("InfoName");
                        String infoValue = buyerInfo.getString("InfoValue");

                        StringBuffer infoBuffer = new StringBuffer();
                        infoBuffer.append(infoName).append(" ").append(infoValue);

                        if (getString(2131165630).equals(infoName)) {
                            productItem.satisfactionRate = infoBuffer.toString();
                        } else if (getString(2131165629).equals(infoName)) {
                            productItem.feedbackCount = infoBuffer.toString();
                        } else if (getString(2131165631).equals(infoName)) {
                            productItem.sellCount = infoBuffer.toString();
                        }
                    }

                    // 위치 정보 설정
                    if (i == 0) {
                        productItem.isFirstPosition = true;
                    }
                    // The last item is marked only when UsedItemsMore is false or absent.
                    if (i == itemArray.length() - 1 && !hasMoreUsedItems) {
                        productItem.isLastPosition = true;
                    }

                    extraListItems.add(productItem);
                }
            }

            // 5. 국내 여행 상품(DomesticTravelInfo) 파싱
            if (dataObj.has("DomesticTravelInfoMore") && !dataObj.isNull("DomesticTravelInfoMore")) {
                hasMoreDomesticTravelItems = dataObj.getBoolean("DomesticTravelInfoMore");
            } else {
                hasMoreDomesticTravelItems = false;
            }

            if (dataObj.has("DomesticTravelInfo") && !dataObj.isNull("DomesticTravelInfo")) {
                JSONArray itemArray = dataObj.getJSONArray("DomesticTravelInfo");

                for (int i = 0; i < itemArray.length(); i++) {
                    JSONObject item = itemArray.getJSONObject(i);
                    DomesticTravelItem domesticTravelItem = new DomesticTravelItem();

                    // 1-based position within domesticTravelItems, restarting at 1 after the clear
                    // above.
                    domesticTravelItem.itemIndex = domesticTravelItems.size() + 1;
                    domesticTravelItem.type = 111;
                    domesticTravelItem.sellerNickName = item.getString("SellerNickName");
                    domesticTravelItem.itemName = item.getString("ItemName");
                    domesticTravelItem.itemImageUrl = item.getString("ItemImageUrl");
                    domesticTravelItem.itemPrice = item.getString("ItemPrice");
                    domesticTravelItem.itemNo = item.getString("ItemNo");
                    domesticTravelItem.mobileVipUrl = item.getString("MobileVipUrl");
                    domesticTravelItem.isAdult = item.getBoolean("IsAdult");

                    // IsFavorite is optional. When it is absent, isFavoriteItem keeps the item's
                    // initial value.
                    if (item.has("IsFavorite")) {
                        domesticTravelItem.isFavoriteItem = item.getBoolean("IsFavorite");
                    }

                    if (i == 0) {
                        domesticTravelItem.isFirstPosition = true;
                    }
                    // The last item is marked only when DomesticTravelInfoMore is false or absent.
                    if (i == itemArray.length() - 1 && !hasMoreDomesticTravelItems) {
                        domesticTravelItem.isLastPosition = true;
                    }

                    domesticTravelItems.add(domesticTravelItem);
                }
            }

            // 6. MD 상점 정보(MdShopInfo) 파싱 (단일 객체 구조, mdShopInfoList 배열)
            if (dataObj.has("MdShopInfoMore") && !dataObj.isNull("MdShopInfoMore")) {
                // emptyFlag holds MdShopInfoMore. A missing or null value sets it to false, which
                // lets the final MD shop item be marked last.
                emptyFlag = dataObj.getBoolean("MdShopInfoMore");
            } else {
                emptyFlag = false;
            }

            if (dataObj.has("MdShopInfo") && !dataObj.isNull("MdShopInfo")) {
                JSONObject mdShopInfoObj = dataObj.getJSONObject("MdShopInfo");

                // totalCount가 있을 때만 mdShopInfoList를 읽음
                if (mdShopInfoObj.has("totalCount")) {
                    JSONArray mdShopInfoList = mdShopInfoObj.getJSONArray("mdShopInfoList");

                    // mdShopInfoList 배열의 모든 아이템을 mdShopItems에 추가
                    for (int i = 0; i < mdShopInfoList.length(); i++) {
                        JSONObject item = mdShopInfoList.getJSONObject(i);
                        MdShopInfoItem mdShopInfoItem = new MdShopInfoItem();

                        // 데이터 바인딩
                        mdShopInfoItem.itemIndex = mdShopItems.size() + 1;
                        mdShopInfoItem.type = 112;
                        // HeaderSeqno is read as an int, so a non-numeric value throws and ends
                        // the parse here.
                        mdShopInfoItem.headerSeqno = item.getInt("HeaderSeqno");
                        mdShopInfoItem.mdId = item.getString("MdId");
                        mdShopInfoItem.name = item.getString("Name");
                        mdShopInfoItem.startDate = item.getString("StartDate");
                        mdShopInfoItem.endDate = item.getString("EndDate");
                        mdShopInfoItem.mdTitleImageURL = item.getString("MdTitleImageURL");
                        mdShopInfoItem.mdURL = item.getString("MdURL");
                        mdShopInfoItem.asrtCode = item.getString("AsrtCode");
                        mdShopInfoItem.lCode = item.getString("LCode");
                        mdShopInfoItem.lCategoryName = item.getString("LCategoryName");
                        mdShopInfoItem.groupCategoryName = item.getString("GroupCategoryName");
                        mdShopInfoItem.serviceName = item.getString("ServiceName");
                        mdShopInfoItem.serviceText = item.getString("ServiceText");
                        mdShopInfoItem.mobileServiceText = item.getString("MobileServiceText");
                        mdShopInfoItem.mainVisibleYN = item.getString("MainVisibleYN");
                        mdShopInfoItem.priority = item.getString("Priority");
                        mdShopInfoItem.locationType = item.getString("LocationType");

                        // 위치 정보 설정
                        if (i == 0) {
                            mdShopInfoItem.isFirstPosition = true;
                        }
                        // The last MD shop item is marked only when emptyFlag is false.
                        if (i == mdShopInfoList.length() - 1 && !emptyFlag) {
                            mdShopInfoItem.isLastPosition = true;
                        }

                        mdShopItems.add(mdShopInfoItem);
                    }
                }
            }

        } catch (JSONException jsonException) {
            // The exception is only printed; the caller is not told that parsing stopped part way.
            jsonException.printStackTrace();
        } finally {
            buildItemList();
            brandLoadedFlag = false;
            isRequesting = false;
        }
    }

    /**
     * 전체 검색 상태 초기화
     *
     * @param resetKeyword 키워드 초기화 여부
     */
    private void resetSearchState(boolean resetKeyword) {
        // lastKeyword survives a reset unless resetKeyword is true.
        if (resetKeyword) {
            lastKeyword = "";
        }
        // Only search options and filters are reset here; the item lists are left as they are and
        // need clearAllLists or clearProductLists.
        sortOptionItems.clear();
        selectedFilters.clear();
        categoryCode = "";
        brandCode2 = "";
        selectedSellerId = "";
        attributeSet = "";
        searchKeyword = "";
        filterAttribute = "";
        deliveryCode = "";
        is3PL = false;
        isFreeShipping = false;
        pendingKeyword = "";
        loadFlag = false;
        brandLoadedFlag = false;
        hasPowerClickAds = false;
        // hasMore false makes isLoadFinished return true regardless of the page counters.
        hasMore = false;
        // pageCount 1 with pageIndex 0 also satisfies the page check in isLoadFinished on its own.
        pageCount = 1;
        pageIndex = 0;
    }

    /**
     * 모든 리스트 초기화
     */
    private void clearAllLists() {
        // Empties every list, including the ad, best, shop and brand lists that clearProductLists
        // keeps.
        listItems.clear();
        adListItems.clear();
        bestListItems.clear();
        bottomAdItems.clear();
        shopItems.clear();
        brandListItems.clear();
        itemList.clear();
        cachedItems.clear();
        extraListItems.clear();
        domesticTravelItems.clear();
        mdShopItems.clear();
        cachedListItems.clear();
    }

    /**
     * 상품 관련 리스트만 초기화
     */
    private void clearProductLists() {
        // Clears only the lists refilled by parseSearchResult plus cachedListItems. The ad, best,
        // shop and brand lists keep their contents across responses.
        cachedItems.clear();
        extraListItems.clear();
        domesticTravelItems.clear();
        mdShopItems.clear();
        cachedListItems.clear();
    }
}
