/*
 * Maps search result list items to cell classes by matching each item's design name against a
 * fixed enum table. initItemViewTypes registers every enum entry under its ordinal, and
 * getItemViewType returns the ordinal of the entry whose designName equals the item's, so both
 * sides stay in step because they read the same enum. Items that are not BaseModel instances fall
 * back to the base adapter's own view type.
 */
package com.ebay.kr.auction.search.v3.cell

import androidx.lifecycle.ViewModel
import com.ebay.kr.auction.search.v3.data.BaseModel
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.viewholder.SearchFilterCheckViewHolder
import com.ebay.kr.auction.search.v3.viewholder.SearchCardViewHolder
import com.ebay.kr.auction.search.v3.viewholder.FilterViewHolder
import com.ebay.kr.auction.search.v3.viewholder.PriceFilterViewHolder
import com.ebay.kr.auction.search.v3.viewholder.BannerViewHolder
import com.ebay.kr.auction.search.v3.viewholder.FilterGroupViewHolder
import com.ebay.kr.auction.search.v3.viewholder.SatisfactionRatingViewHolder
import com.ebay.kr.auction.search.v3.viewholder.SearchKeywordFilterViewHolder
import com.ebay.kr.auction.search.v3.viewholder.SearchNoResultViewHolder
import com.ebay.kr.mage.ui.list.MvvmRecyclerViewAdapter
import com.ebay.kr.mage.ui.list.RecyclerListCell
import app.list.base.ListItem
import kotlin.reflect.KClass

class SrpCellAdapter(model: ViewModel?) :
    MvvmRecyclerViewAdapter<ListItem, SearchBrowseViewModel>(model) {

    /**
     * Each entry pairs a design name with the cell class created for it, and the entry's ordinal
     * is its view type number, so inserting or reordering entries shifts every later number.
     * Several names share one class: TYPE_LP_HEADER and TYPE_HEADER both use SrpTotalHeaderCell,
     * and three item card entries use ListItemComposeCell, yet each entry keeps its own view type.
     */
    enum class CellType(val designName: String?, val cellType: KClass<*>) {
        /**
         * TYPE_NONE sits at ordinal 0 and is also the type returned for design names that match no
         * entry, so unknown items are shown with RecyclerListCell.
         */
        TYPE_NONE("App_SrpNoneCell", RecyclerListCell::class),
        TYPE_HEADER_RECOMMEND_KEYWORDS("App_SrpHeaderRecommendKeywordsCell", KeywordListCell::class),
        TYPE_LP_CATEGORY_HEADER("App_SrpHeaderCategoryCell", CategoryListCell::class),
        TYPE_LP_HEADER("A_LpHeaderCell", SrpTotalHeaderCell::class),
        TYPE_HEADER("A_SrpHeaderCell", SrpTotalHeaderCell::class),
        TYPE_TEXT_HEADER("A_SrpTextHeaderCell", HeaderTextCell::class),
        TYPE_TEXT_ITEM_HEADER("A_SrpTextHeaderItemCell", SearchHeaderCell::class),
        TYPE_SELECTED_FILTER("A_SrpSelectedFilterCell", FilterListViewHolder::class),
        TYPE_DIRECT_BANNER("A_SrpDirectBannerCell", BannerCell::class),
        TYPE_ITEM_GROUP_HEADER("App_SrpItemGroupHeaderCell", AdGroupTitleCell::class),
        TYPE_SMILE_GROUP_HEADER("App_SrpSmileGroupHeaderCell", ProductCardCell::class),
        TYPE_SMILE_REPEAT_HEADER("App_SrpSmileRepeatHeaderCell", SubtitleCell::class),
        TYPE_SMILE_GROUP_FOOTER("App_SrpSmileGroupFooterCell", GroupDescViewHolder::class),
        TYPE_ITEM_CARD_GENERAL_LIST("A_SrpItemCardGeneralListV3Cell", ListItemComposeCell::class),
        TYPE_ITEM_CARD_SMILE_LIST("A_SrpItemCardSmileListV3Cell", ListItemComposeCell::class),
        TYPE_ITEM_CARD_GENERAL_GALLERY("A_SrpItemCardGeneralGalleryV3Cell", GridItemComposeCell::class),
        TYPE_ITEM_CARD_SMILE_GALLERY("A_SrpItemCardSmileGalleryV3Cell", GridItemComposeCell::class),
        TYPE_ITEM_CARD_HORIZONTAL_GALLERY("A_SrpItemTierADCell", GroupCellViewHolder::class),
        TYPE_ITEM_EPIN_RELATED_LIST("App_SrpEpinRelatedListCell", FilterChipCell::class),
        TYPE_CLASSIFIED_ITEMS("A_SrpClassifiedItemsCell", SearchGroupCell2::class),
        TYPE_REPEAT_ITEM_CARD_SMILE_LIST("A_SrpRepeatItemCardSmileListCell", ListItemComposeCell::class),
        TYPE_PROMOTION_BANNER("A_SrpPromotionBannerCell", BannerViewHolder::class),
        TYPE_AD_SPONSOR_LINK_HEADER("App_SrpAdSponsorLinkHeaderCell", AdGroupCell::class),
        TYPE_AD_SPONSOR_LINK_ITEM("A_SrpAdSponsorLinkCell", AdItemCell::class),
        TYPE_GUIDANCE("A_SrpGuidanceCell", GuidanceCell::class),
        TYPE_GUIDANCE_KEYWORD("A_SrpGuidanceKeywordCell", GuidanceKeywordFlexCell::class),
        TYPE_VERTICAL_GUIDANCE("A_SrpVerticalGuidanceCell", GuidanceListCell::class),
        TYPE_BOTTOM_BANNER("A_SrpBottomBannerCell", BannerCardCell::class),
        TYPE_AD_CHANCE_SHOPPING("A_SrpItemTierCell", SearchGroupCell::class),
        TYPE_PAGINATION_MORE("A_SrpPaginationCell", SearchCardViewHolder::class),
        TYPE_SATISFACTION_RATING("A_SrpSatisfactionRatingCell", SatisfactionRatingViewHolder::class),
        TYPE_ERROR("App_SrpNetworkErrorCell", NetworkErrorCell::class),
        TYPE_LIST_MARGIN("App_SrpListMarginCell", SpacerViewHolder::class),
        TYPE_FOOTER("App_SrpFooterCell", SimpleCell::class),
        TYPE_NO_RESULT("A_SrpNoResultCell", SearchNoResultViewHolder::class),
        TYPE_FILTER_CLOSE("A_SrpFilterCloseCell", FilterHeaderCell::class),
        TYPE_VIEW_TYPE_FILTER("A_SrpViewTypeFilterCell", GalleryListToggleCell::class),
        TYPE_RECOMMENDED_FILTER("A_SrpRecommendedFilterCell", FilterGroupViewHolder::class),
        TYPE_COMMON_FILTER_GROUP("App_SrpCommonFilterGroupCell", FilterGroupCell::class),
        TYPE_COMMON_FILTER_CATEGORY_ITEM("App_SrpCommonFilterCategoryItemCell", FilterCategoryCell::class),
        TYPE_COMMON_FILTER_GROUP_MORE("App_SrpCommonFilterGroupMoreItemCell", FilterMoreCell::class),
        TYPE_COMMON_FILTER_BRAND_ITEM("App_SrpCommonFilterBrandItemCell", BrandFilterCell::class),
        TYPE_DELIVERY_TREE_FILTER_GROUP("A_SrpDeliveryTreeFilterCell", SearchItemCell::class),
        TYPE_DELIVERY_FILTER_ITEM("App_SrpDeliveryFilterItemCell", ToggleItemCell::class),
        TYPE_TOP_DELIVERY_FILTER("A_SrpTopDeliveryFilterCell", TopDeliveryFilterCell::class),
        TYPE_STAR_DELIVERY_FILTER("A_SrpStarDeliveryFilterCell", DataBoundCell::class),
        TYPE_PREMIUM_PARTNER_FILTER("A_SrpPremiumPartnerFilterCell", FilterViewHolder::class),
        TYPE_PRICE_FILTER("A_SrpPriceFilterCell", PriceFilterViewHolder::class),
        TYPE_KEYWORD_FILTER("A_LpKeywordFilterCell", SearchKeywordFilterViewHolder::class),
        TYPE_ATTRIBUTE_FILTER("A_SrpAttributeFilterCell", FilterAttributeCell::class),
        TYPE_LINEAR_FILTER("A_SrpLinearFilterCell", SearchFilterCheckViewHolder::class),
    }

    /**
     * Registration runs once per entry, including entries that share a class, so every ordinal
     * getItemViewType can return has a registered cell class.
     */
    override fun initItemViewTypes() {
        CellType.values().forEach {
            // it.cellType.java turns the Kotlin class reference into the Java Class that
            // addItemViewType takes.
            addItemViewType(it.ordinal, it.cellType.java)
        }
    }

    // Design items are mapped to the cell type with the same design name, or TYPE_NONE if none matches.
    override fun getItemViewType(position: Int): Int {
        // The lookup scans entries in declaration order and takes the first equal designName. For
        // example, an item with design name A_SrpHeaderCell matches TYPE_HEADER at ordinal 4,
        // while a BaseModel with an unknown or null design name gets ordinal 0.
        getDataList()[position].let {
            if (it is BaseModel) {
                val ret = CellType.values().find { type -> type.designName == it.designName }
                return ret?.ordinal ?: CellType.TYPE_NONE.ordinal
            }
        }
        // Reached only for items that are not BaseModel, whose view type the base adapter decides.
        return super.getItemViewType(position)
    }
}
