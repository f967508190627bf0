/*
 * Holds one smile delivery search response (header, paging counts, banner, categories, items,
 * filters, sort options and no-result texts) and turns parts of it into list cell models. Each
 * nested cell class extends ListItem and sets its view type id in its constructor, either to a
 * fixed number or to one chosen from its arguments. The static get methods only forward to those
 * constructors. The category helpers read AllCategories and CategoryBar to build fresh lists for
 * the L, M and S category views, and the brand helpers collect the selected entries from a list of
 * brand cells.
 */
package com.ebay.kr.auction.data.smiledelivery;

import app.list.base.ListItem;

import app.tracking2.UTSTrackingDataV2;

import android.content.Context;

import androidx.annotation.Nullable;

import com.ebay.kr.auction.R;
import com.ebay.kr.auction.common.DensityUtils;
import com.ebay.kr.mage.common.extension.DpUtil;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * <pre>
 * 클래스명    : com.ebay.kr.auction.data.smiledelivery.SmileDeliverySearchResultM
 * 기능설명    : 스마일 배송 검색 결과 DataModel.
 * </pre>
 */
public abstract class SmileDeliverySearchResultM extends ListItem implements Serializable {

    /**
     * Fixed so that Java serialization compares this constant instead of a computed class hash;
     * changing it stops earlier serialized instances from deserializing.
     */
    private static final long serialVersionUID = 1563747102640682164L;

    public SmileDeliveryHeaderInfoM HeaderInfo;
    public int TotalResultCount;
    public int PageSize;
    public int PageNo;
    public String LargeCategoriesTitle;
    public LpSrpBannerM LpSrpBanner;
    public ArrayList<SmileDeliveryLPSRPCategoryM> AllCategories;
    public List<NewSmileDeliveryItemM> Items;
    public NoResultM NoResult;

    public FilterSetM FilterSet;
    public boolean IsFilterOn;
    public BigSmileFilter BigSmileFilter;

    /**
     * Gson fills this field from the JSON key "Sort", not from the field name.
     */
    @SerializedName("Sort")
    public ArrayList<SortOptionM> SortOptions;

    /**
     * True both when Items is null and when it holds no elements, since size() is never negative.
     */
    public boolean isEmptyItem() {
        return (Items == null || Items.size() <= 0);
    }

    /**
     * Read by hasSubCategoryBar, makeMCategoryListViewData and makeSCategoryListViewData; all
     * three accept null here.
     */
    public CategoryBarM CategoryBar;

    /**
     * Non-static inner class, so each instance keeps a reference to its enclosing result.
     * SubCategories is only used when HasSubCategoryBar is true and the list is non-empty.
     */
    public class CategoryBarM {
        public ArrayList<SmileDeliveryLPSRPCategoryM> Categories;
        public ArrayList<SmileDeliveryLPSRPCategoryM> SubCategories;
        public boolean HasSubCategoryBar;
    }

    public class SortOptionM {
        public String Name;
        public String Sort;
        public boolean IsSelected;
        public UTSTrackingDataV2 Tracking;
    }

    public class NoResultM {
        public String EmptyText1;
        public String EmptyText2;
    }

    public static SmileDeliveryEmptyCellM getSmileDeliveryEmptyCellM(String emptyText1,
                                                                     String emptyText2) {
        return new SmileDeliveryEmptyCellM(emptyText1, emptyText2);
    }

    /**
     * The view type id is always 5. SmileDeliveryFilterCategoryCellM also falls back to 5, so the
     * id alone does not tell those two cells apart.
     */
    public static class SmileDeliveryEmptyCellM extends ListItem {
        public SmileDeliveryEmptyCellM(String emptyText1, String emptyText2) {
            this.EmptyText1 = emptyText1;
            this.EmptyText2 = emptyText2;
            setViewTypeId(5);
        }

        public String EmptyText1;
        public String EmptyText2;
    }

    /**
     * Banner data as it arrives in the response; getSmileDeliveryBanner takes every field here
     * except DispSeq.
     */
    public class LpSrpBannerM {
        public String BannerName;
        public int BannerType;
        public String BannerImageUrl;
        public String Title;
        public String SubText;
        public String LandingUrl;
        public int DispSeq;
    }

    /**
     * Instance method, unlike the other factories, but it reads no instance state; the cell's
     * dispSeq is not passed and stays 0.
     */
    public SmileDeliveryBannerCellM getSmileDeliveryBanner(String bannerName,
                                                           int bannerType,
                                                           String bannerImageUrl,
                                                           String title,
                                                           String subText,
                                                           String landingUrl) {
        return new SmileDeliveryBannerCellM(bannerName, bannerType, bannerImageUrl, title, subText, landingUrl);
    }

    public static class SmileDeliveryBannerCellM extends ListItem {
        public SmileDeliveryBannerCellM(String bannerName,
                                        int bannerType,
                                        String bannerImageUrl,
                                        String title,
                                        String subText,
                                        String landingUrl) {
            this.bannerName = bannerName;
            this.bannerType = bannerType;
            this.bannerImageUrl = bannerImageUrl;
            this.title = title;
            this.subText = subText;
            this.landingUrl = landingUrl;

            // Maps the banner type to a view id: 1 gives 8, 2 gives 7, and any other value, such
            // as 0 or 3, gives 9. Id 8 is also the id SmileDeliveryFilterBrandCellM always uses.
            if(bannerType == 1) {
                this.OriginViewType = 8;
            } else if(bannerType == 2) {
                this.OriginViewType = 7;
            } else {
                this.OriginViewType = 9;
            }

            // OriginViewType and the view type id start out equal here.
            setViewTypeId(this.OriginViewType);
        }

        public String bannerName;
        public int bannerType;
        public String bannerImageUrl;
        /**
         * No constructor argument sets this, so it stays 0 unless a caller assigns it.
         */
        public int dispSeq;
        public String title;
        public String subText;
        public String landingUrl;
        public int OriginViewType;
    }

    public class FilterSetM {
        public ArrayList<SmileDeliveryFilterCategoryM> Categories;
        public ArrayList<SmileDeliveryBrandM> Brands;
        public boolean DawnDeliveryFilterAvailable;          /** 새벽배송 필터 사용 가능 여부 */
        public TrackingFilterSetM Tracking;
    }

    public class SmileDeliveryBrandM {
        public String Name;
        public String ID;
        public boolean IsSelected;
        public UTSTrackingDataV2 Tracking;
    }

    /**
     * One tracking payload per delivery filter control, for both the main filter and the detail
     * filter variants.
     */
    public class TrackingFilterSetM {
        public UTSTrackingDataV2 FreeDelivery;
        public UTSTrackingDataV2 DawnDelivery;
        public UTSTrackingDataV2 FreeDeliveryDetailFilter;
        public UTSTrackingDataV2 DawnDeliveryDetailFilter;
    }

    /**
     * Filter category cell whose view id is either the caller's type or the fallback 5.
     */
    public static class SmileDeliveryFilterCategoryCellM extends ListItem {
        public SmileDeliveryFilterCategoryCellM(int originViewType,
                                                SmileDeliveryFilterCategoryM.FilterSetCategoryType displayType,
                                                boolean isSelected,
                                                String parentCode,
                                                String Name,
                                                String code,
                                                SmileDeliveryLPSRPCategoryM.SmileDeliveryCategoryDepth depth,
                                                boolean isOriginViewType,
                                                UTSTrackingDataV2 tracking) {
            // With isOriginViewType false the view id becomes 5, yet OriginViewType below still
            // stores the passed originViewType, so the two values can differ.
            if(isOriginViewType) {
                setViewTypeId(originViewType);
            } else {
                setViewTypeId(5);
            }

            this.OriginViewType = originViewType;
            this.DisplayType = displayType;
            this.IsSelected = isSelected;
            this.ParentCode = parentCode;
            this.Name = Name;
            this.Code = code;
            this.Depth = depth;
            this.Tracking = tracking;
        }

        public int OriginViewType;
        public SmileDeliveryFilterCategoryM.FilterSetCategoryType DisplayType;
        public boolean IsSelected;
        public String ParentCode;
        public String Name;
        public String Code;
        public SmileDeliveryLPSRPCategoryM.SmileDeliveryCategoryDepth Depth;
        public UTSTrackingDataV2 Tracking;
    }

    public static SmileDeliveryFilterCategoryCellM getSmileDeliveryFilterCategoryCellM(int originViewType,
                                                                                       SmileDeliveryFilterCategoryM.FilterSetCategoryType displayType,
                                                                                       boolean isSelected,
                                                                                       String parentCode,
                                                                                       String Name,
                                                                                       String code,
                                                                                       SmileDeliveryLPSRPCategoryM.SmileDeliveryCategoryDepth depth,
                                                                                       boolean isOriginViewType,
                                                                                       UTSTrackingDataV2 tracking) {
        return new SmileDeliveryFilterCategoryCellM(originViewType, displayType, isSelected, parentCode, Name, code, depth, isOriginViewType, tracking);
    }

    /**
     * Filter section header; both its view id and OriginViewType equal the viewType argument.
     */
    public static class SmileDeliveryFilterHeaderCellM extends ListItem {
        public SmileDeliveryFilterHeaderCellM(int viewType,
                                              String title,
                                              String selectedValueText,
                                              boolean isExpand,
                                              boolean isFilterOn,
                                              boolean showDeleteDetailFilterBtn) {
            setViewTypeId(viewType);

            this.OriginViewType = viewType;
            this.Title = title;
            this.SelectedValueText = selectedValueText;
            this.IsExpand = isExpand;
            this.IsFilterOn = isFilterOn;
            this.ShowDeleteDetailFilterBtn = showDeleteDetailFilterBtn;
        }

        public int OriginViewType;
        public String Title;
        public String SelectedValueText;
        public boolean IsExpand;
        public boolean IsFilterOn;
        public boolean ShowDeleteDetailFilterBtn;
    }

    public static SmileDeliveryFilterHeaderCellM getSmileDeliveryFilterHeaderCellM(int viewType,
                                                                                    String title,
                                                                                    String selectedValueText,
                                                                                    boolean isExpand,
                                                                                    boolean isFilterOn,
                                                                                    boolean showDeleteDetailFilterBtn) {
        return new SmileDeliveryFilterHeaderCellM(viewType, title, selectedValueText, isExpand, isFilterOn, showDeleteDetailFilterBtn);
    }

    public static class SmileDeliveryFilterBrandCellM extends ListItem {
        public SmileDeliveryFilterBrandCellM(int originViewType,
                                             boolean isSelected,
                                             String name,
                                             String id,
                                             UTSTrackingDataV2 tracking) {
            // The view id is always 8 whatever originViewType is; the argument is only kept in
            // OriginViewType.
            setViewTypeId(8);

            this.OriginViewType = originViewType;
            this.IsSelected = isSelected;
            this.Name = name;
            this.ID = id;
            this.Tracking = tracking;
        }

        public int OriginViewType;
        public boolean IsSelected;
        public String Name;
        public String ID;
        public UTSTrackingDataV2 Tracking;
    }

    public static SmileDeliveryFilterBrandCellM getSmileDeliveryFilterBrandCellM(int originViewType,
                                                                                  boolean isSelected,
                                                                                  String name,
                                                                                  String id,
                                                                                  UTSTrackingDataV2 tracking) {
        return new SmileDeliveryFilterBrandCellM(originViewType, isSelected, name, id, tracking);
    }

    /**
     * Starts with view id 0 and an empty, non-null list that callers fill.
     */
    public static class SmileDeliveryFilterSubKeywordCellM extends ListItem {
        public SmileDeliveryFilterSubKeywordCellM() {
            setViewTypeId(0);
            this.OriginViewType = 0;
            this.SubKeywordList = new ArrayList<String>();
        }

        public int OriginViewType;
        public ArrayList<String> SubKeywordList;

        /**
         * Joins the keywords in reverse order with "," and no spaces, e.g. ["a","b","c"] gives
         * "c,b,a". A null or empty list gives "". A null element is appended as the text "null".
         */
        public String getSubKeywordTotal() {
            if(SubKeywordList != null && SubKeywordList.size() > 0) {
                StringBuilder subKeyword = new StringBuilder();
                for(int i = SubKeywordList.size() - 1;i >= 0;i--) {
                    subKeyword.append(SubKeywordList.get(i));
                    subKeyword.append(",");
                }

                // The loop always ends on an appended comma, so when the list is non-empty the
                // last character is that comma and this removes only it.
                int index = subKeyword.lastIndexOf(",");
                if(subKeyword.length() > 0 && index == subKeyword.length() - 1) {
                    subKeyword.delete(index, subKeyword.length());
                }

                return subKeyword.toString();
            } else {
                return "";
            }
        }
    }

    public static SmileDeliveryFilterSubKeywordCellM getSmileDeliveryFilterSubKeywordCellM() {
        return new SmileDeliveryFilterSubKeywordCellM();
    }

    public static SmileDeliveryFilterPriceRangeCellM getSmileDeliveryFilterPriceRangeCellM(long minPrice, long maxPrice) {
        return new SmileDeliveryFilterPriceRangeCellM(minPrice, maxPrice);
    }

    public static class SmileDeliveryFilterPriceRangeCellM extends ListItem {
        public SmileDeliveryFilterPriceRangeCellM(long minPrice, long maxPrice) {
            // The view id is 11 while OriginViewType is 10; the two are not the same here.
            setViewTypeId(11);

            this.OriginViewType = 10;
            this.MinPrice = minPrice;
            this.MaxPrice = maxPrice;
        }

        public int OriginViewType;
        public long MinPrice;
        public long MaxPrice;

        public void setPriceRange(long minPrice, long maxPrice) {
            this.MinPrice = minPrice;
            this.MaxPrice = maxPrice;
        }

        /**
         * Any value of 0 or above is formatted, including 0; a negative value gives "".
         */
        public String getMinPrice() {
            if (this.MinPrice >= 0) {
                return DensityUtils.formatPrice(this.MinPrice);
            } else {
                return "";
            }
        }

        public String getMaxPrice() {
            if (this.MaxPrice >= 0) {
                return DensityUtils.formatPrice(this.MaxPrice);
            } else {
                return "";
            }
        }

        /**
         * A zero bound counts as unset. Min 0 and max 0 give "". Min 0 and max 50000 use the
         * "under" string with the formatted max. Max 0 uses the "above" string with the formatted
         * min. Otherwise both bounds are filled in. A negative bound is not treated as unset, and
         * its getter supplies "" to the format.
         */
        public String getPriceRange(Context ctx) {
            if (MinPrice == 0 && MaxPrice == 0) {
                return "";
            } else if (MinPrice == 0) {
                return ctx.getResources().getString(R.string.new_price_range_under, this.getMaxPrice());
            } else if (MaxPrice == 0) {
                return ctx.getResources().getString(R.string.new_price_range_above, this.getMinPrice());
            } else {
                return ctx.getResources().getString(R.string.new_price_range_full, this.getMinPrice(), this.getMaxPrice());
            }
        }

        /**
         * Builds {"price_from":min,"price_to":max} from the raw longs, e.g.
         * {"price_from":1000,"price_to":0}. If put throws, the trace is printed and whatever was
         * added so far is returned, at worst "{}".
         */
        public String getPriceRangeTrackingParameter() {
            JSONObject trackingData = new JSONObject();
            try {
                trackingData.put("price_from", this.MinPrice);
                trackingData.put("price_to", this.MaxPrice);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return trackingData.toString();
        }
    }

    /**
     * Summary bar cell with view id 2. It counts active filters from its arguments and sets
     * IsFilterOn from that count. keyword must not be null, because isEmpty is called on it
     * directly. smileDeliveryNudge may be null.
     */
    public static class SmileDeliveryFilterBarCellM extends ListItem {
        public SmileDeliveryFilterBarCellM(String totalCounts,
                                           boolean isFreeDelivery,
                                           boolean isDawnDelivery,
                                           boolean dawnDeliveryFilterAvailable,
                                           boolean isDawnDeliveryFirstTime,
                                           boolean isAddressDisplayExist,
                                           @Nullable NewSmileDeliverySearchResultM.SmileDeliveryNudge smileDeliveryNudge,
                                           String keyword,
                                           ArrayList<String> subKeyword,
                                           long minPrice,
                                           long maxPrice,
                                           String keywordInWingFilter) {
            this.filterCounts = 0;
            this.totalCounts = totalCounts;
            this.IsFreeDelivery = isFreeDelivery;
            this.IsDawnDelivery = isDawnDelivery;

            // Each delivery toggle adds 1. dawnDeliveryFilterAvailable and isDawnDeliveryFirstTime
            // never add to the count.
            if(isFreeDelivery) {
                this.filterCounts += 1;
            }

            if(isDawnDelivery) {
                this.filterCounts += 1;
            }

            this.smileDeliveryNudge = smileDeliveryNudge;
            this.dawnDeliveryFilterAvailable = dawnDeliveryFilterAvailable;
            this.isDawnDeliveryFirstTime = isDawnDeliveryFirstTime;
            this.isAddressDisplayExist = isAddressDisplayExist;

            if(!keyword.isEmpty()) {
                this.filterCounts += 1;
            }

            // Every sub keyword counts on its own, so a list of three adds 3.
            if(subKeyword != null && subKeyword.size() > 0) {
                this.filterCounts += subKeyword.size();
            }

            // The price range adds at most 1, and only when a bound is positive; negative or zero
            // bounds add nothing. Example: free delivery on, keyword "shoe", sub keywords
            // ["red","blue"], min 0, max 30000 gives 1+1+2+1 = 5.
            if(minPrice > 0L || maxPrice > 0L) {
                this.filterCounts += 1;
            }

            // True when any of the counted filters is active. keywordInWingFilter is stored but
            // never counted.
            this.IsFilterOn = this.filterCounts > 0 ? true : false;
            this.keywordInWingFilter = keywordInWingFilter;

            setViewTypeId(2);
        }

        public String totalCounts;
        public int filterCounts;
        public boolean IsFreeDelivery;
        public boolean IsDawnDelivery;
        public NewSmileDeliverySearchResultM.SmileDeliveryNudge smileDeliveryNudge;
        public boolean dawnDeliveryFilterAvailable;
        public boolean isDawnDeliveryFirstTime;
        public boolean isAddressDisplayExist;
        public boolean IsFilterOn;
        public String keywordInWingFilter;
    }

    public static SmileDeliveryFilterBarCellM getSmileDeliveryFilterBar(String totalCounts,
                                                                        boolean isFreeDelivery,
                                                                        boolean isDawnDelivery,
                                                                        boolean dawnDeliveryFilterAvailable,
                                                                        boolean isDawnDeliveryFirstTime,
                                                                        boolean isAddressDisplayExist,
                                                                        NewSmileDeliverySearchResultM.SmileDeliveryNudge smileDeliveryNudge,
                                                                        String keyword,
                                                                        ArrayList<String> subKeyword,
                                                                        long minPrice,
                                                                        long maxPrice,
                                                                        String keywordInWingFilter) {
        return new SmileDeliveryFilterBarCellM(totalCounts, isFreeDelivery, isDawnDelivery, dawnDeliveryFilterAvailable, isDawnDeliveryFirstTime, isAddressDisplayExist, smileDeliveryNudge, keyword, subKeyword, minPrice, maxPrice, keywordInWingFilter);
    }

    /**
     * Formats TotalResultCount with DpUtil.formatNumber; any exception is printed and the text "0"
     * is returned in its place.
     */
    public String getTotalCountsFormatted() {
        // 총 결과
        try {
            return DpUtil.formatNumber(TotalResultCount);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return "0";
        }
    }

    /**
     * Returns a new list holding the same category objects as AllCategories, or an empty list when
     * AllCategories is null or empty. Changing the returned list leaves AllCategories unchanged,
     * but changing an element changes it in both.
     */
    public ArrayList<SmileDeliveryLPSRPCategoryM> makeLCategoryListViewData() {
        ArrayList<SmileDeliveryLPSRPCategoryM> lCategories = new ArrayList<SmileDeliveryLPSRPCategoryM>();
        if(this.AllCategories != null && this.AllCategories.size() > 0) {
            lCategories.addAll(this.AllCategories);
        }

        return lCategories;
    }

    /**
     * Builds the middle category list from CategoryBar.Categories, or returns an empty list when
     * any link in that chain is null or the list is empty.
     */
    public ArrayList<SmileDeliveryLPSRPCategoryM> makeMCategoryListViewData() {

        ArrayList<SmileDeliveryLPSRPCategoryM> mCategories = new ArrayList<SmileDeliveryLPSRPCategoryM>();
        if(CategoryBar != null && CategoryBar.Categories != null && CategoryBar.Categories.size() > 0) {
            for (SmileDeliveryLPSRPCategoryM category : CategoryBar.Categories) {
                // Rewrites the shared category object in place, so CategoryBar.Categories itself
                // changes and a second call finds nothing left to convert. Each category's Depth
                // must be non-null, since equals is called on it.
                if (category.Depth.equals(SmileDeliveryLPSRPCategoryM.SmileDeliveryCategoryDepth.Large.Value)) {
                    category.Depth = SmileDeliveryLPSRPCategoryM.SmileDeliveryCategoryDepth.Middle.Value;
                }

                mCategories.add(category);
            }
        }

        return mCategories;
    }

    /**
     * 스마일 배송 > S-Category 데이터 생성
     */
    public ArrayList<SmileDeliveryLPSRPCategoryM> makeSCategoryListViewData() {
        // Copies only when hasSubCategoryBar passes, so a false HasSubCategoryBar gives an empty
        // list even if SubCategories has entries.
        ArrayList<SmileDeliveryLPSRPCategoryM> sCategories = new ArrayList<SmileDeliveryLPSRPCategoryM>();
        if(hasSubCategoryBar()) {
            sCategories.addAll(this.CategoryBar.SubCategories);
        }

        return sCategories;
    }

    /**
     * Static nested class, so unlike the inner models above it keeps no reference to an enclosing
     * result.
     */
    public static class BigSmileFilter {
        public UTSTrackingDataV2 TrackingData;
        public boolean IsFilterOn;
        public boolean IsDisplayBigS;
        public String BigSmileFloatFilterUrl;
        public String BigSmileFloatFilterSwitchUrl;
    }

    /**
     * Requires all four conditions at once: a bar exists, its flag is set, and its sub category
     * list is non-null and non-empty.
     */
    public boolean hasSubCategoryBar() {
        return CategoryBar != null && CategoryBar.HasSubCategoryBar && CategoryBar.SubCategories != null && CategoryBar.SubCategories.size() > 0;
    }

    public static SmileDeliveryMoreItemCellM getSmileDeliveryMoreItem(String moreItemTitle, int viewTypeId, String areaCode) {
        return new SmileDeliveryMoreItemCellM(moreItemTitle, viewTypeId, areaCode);
    }

    /**
     * "More" cell whose view id is whatever the caller passes, with no fixed mapping.
     */
    public static class SmileDeliveryMoreItemCellM extends ListItem {

        public SmileDeliveryMoreItemCellM(String moreItemTitle, int viewTypeId, String areaCode) {
            this.MoreItemTitle = moreItemTitle;
            setViewTypeId(viewTypeId);
            this.areaCode = areaCode;
        }

        public String MoreItemTitle;
        public String areaCode;
    }

    /**
     * 스마일 배송 선택된 브랜드 이름 가져오기
     */
    @Nullable
    public static String getSmileDeliverySelectedBrandName(ArrayList<SmileDeliveryFilterBrandCellM> brands)
    {
        // Null or empty input returns null. A non-empty list with nothing selected returns ""
        // instead.
        if (brands == null || brands.size() == 0)
            return null;

        StringBuilder sb = new StringBuilder();
        // Joins selected names in list order with ", ", e.g. A selected, B not, C selected gives
        // "A, C".
        for (int i = 0; i < brands.size(); i++)
        {
            if (brands.get(i).IsSelected)
                sb.append(brands.get(i).Name).append(", ");
        }

        // The loop always ends on an appended ", ", so when anything was selected this strips just
        // that final separator.
        int index = sb.lastIndexOf(", ");
        if (sb.length() > 0 && index == sb.length() - 2)
        {
            sb.delete(index, sb.length());
        }

        return sb.toString();
    }

    /**
     * 스마일 배송 선택된 브랜드 코드 리스트 가져오기
     */
    @Nullable
    public static ArrayList<String> getSmileDeliverySelectedBrandCodeList(ArrayList<SmileDeliveryFilterBrandCellM> brands)
    {
        // Null or empty input returns null, while a non-empty list with no selection returns an
        // empty list. Selected IDs keep their list order, and a null ID is added as null.
        if (brands == null || brands.size() == 0)
            return null;

        ArrayList<String> brandIds = new ArrayList<>();

        for (SmileDeliveryFilterBrandCellM brand : brands)
        {
            if (brand.IsSelected)
            {
                brandIds.add(brand.ID);
            }
        }

        return brandIds;
    }

}
