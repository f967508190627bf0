package com.ebay.kr.auction.search.v3.cell

import androidx.lifecycle.ViewModel
import com.ebay.kr.auction.search.v3.data.BaseModel
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.viewholder.LinearFilterViewHolder
import com.ebay.kr.auction.search.v3.viewholder.PaginationViewHolder
import com.ebay.kr.auction.search.v3.viewholder.PremiumPartnerFilterViewHolder
import com.ebay.kr.auction.search.v3.viewholder.PriceFilterViewHolder
import com.ebay.kr.auction.search.v3.viewholder.PromotionBannerViewHolder
import com.ebay.kr.auction.search.v3.viewholder.RecommendedFilterViewHolder
import com.ebay.kr.auction.search.v3.viewholder.SatisfactionRatingViewHolder
import com.ebay.kr.auction.search.v3.viewholder.SearchKeywordFilterViewHolder
import com.ebay.kr.auction.search.v3.viewholder.SearchNoResultViewHolder
import com.ebay.kr.mage.ui.list.MvvmRecyclerViewAdapter
import com.ebay.kr.mage.ui.list.RecyclerListCell
import app.list.base.ListItem
import kotlin.reflect.KClass

class SrpCellAdapter(model: ViewModel) :
    MvvmRecyclerViewAdapter<ListItem, SearchBrowseViewModel>(model) {

    /**
     * Each entry's ordinal is its RecyclerView view type, both when registering and when resolving
     * items. Entries therefore map one to one to view types even where several share a cell class,
     * as the item card entries do. Design names must stay unique, because lookup takes the first
     * entry whose name matches.
     */
    enum class CellType(val designName: String?, val cellType: KClass<*>) {
        TYPE_NONE("App_SrpNoneCell", RecyclerListCell::class),
        TYPE_HEADER_RECOMMEND_KEYWORDS("App_SrpHeaderRecommendKeywordsCell", SrpHeaderRecommendKeywordsCell::class),
        TYPE_LP_CATEGORY_HEADER("App_SrpHeaderCategoryCell", SrpHeaderCategoryCell::class),
        TYPE_LP_HEADER("A_LpHeaderCell", SrpTotalHeaderCell::class),
        TYPE_HEADER("A_SrpHeaderCell", SrpTotalHeaderCell::class),
        TYPE_TEXT_HEADER("A_SrpTextHeaderCell", SrpTextHeaderCell::class),
        TYPE_TEXT_ITEM_HEADER("A_SrpTextHeaderItemCell", SrpTextHeaderItemCell::class),
        TYPE_SELECTED_FILTER("A_SrpSelectedFilterCell", SrpSelectedFilterCell::class),
        TYPE_DIRECT_BANNER("A_SrpDirectBannerCell", SrpDirectBannerCell::class),
        TYPE_ITEM_GROUP_HEADER("App_SrpItemGroupHeaderCell", SrpItemGroupHeaderCell::class),
        TYPE_SMILE_GROUP_HEADER("App_SrpSmileGroupHeaderCell", SrpSmileGroupHeaderCell::class),
        TYPE_SMILE_REPEAT_HEADER("App_SrpSmileRepeatHeaderCell", SrpSmileRepeatHeaderCell::class),
        TYPE_SMILE_GROUP_FOOTER("App_SrpSmileGroupFooterCell", SrpSmileGroupFooterCell::class),
        TYPE_ITEM_CARD_GENERAL_LIST("A_SrpItemCardGeneralListV3Cell", ListItemComposeCell::class),
        TYPE_ITEM_CARD_SMILE_LIST("A_SrpItemCardSmileListV3Cell", ListItemComposeCell::class),
        TYPE_ITEM_CARD_GENERAL_GALLERY("A_SrpItemCardGeneralGalleryV3Cell", GridItemComposeCell::class),
        TYPE_ITEM_CARD_SMILE_GALLERY("A_SrpItemCardSmileGalleryV3Cell", GridItemComposeCell::class),
        TYPE_ITEM_CARD_HORIZONTAL_GALLERY("A_SrpItemTierADCell", SrpItemTierAdCell::class),
        TYPE_ITEM_EPIN_RELATED_LIST("App_SrpEpinRelatedListCell", SrpEpinRelatedListCell::class),
        TYPE_CLASSIFIED_ITEMS("A_SrpClassifiedItemsCell", SrpClassifiedItemsCell::class),
        TYPE_REPEAT_ITEM_CARD_SMILE_LIST("A_SrpRepeatItemCardSmileListCell", ListItemComposeCell::class),
        TYPE_PROMOTION_BANNER("A_SrpPromotionBannerCell", PromotionBannerViewHolder::class),
        TYPE_AD_SPONSOR_LINK_HEADER("App_SrpAdSponsorLinkHeaderCell", SrpAdSponsorLinkHeaderCell::class),
        TYPE_AD_SPONSOR_LINK_ITEM("A_SrpAdSponsorLinkCell", SrpAdSponsorLinkCell::class),
        TYPE_GUIDANCE("A_SrpGuidanceCell", SrpGuidanceCell::class),
        TYPE_GUIDANCE_KEYWORD("A_SrpGuidanceKeywordCell", SrpGuidanceKeywordCell::class),
        TYPE_VERTICAL_GUIDANCE("A_SrpVerticalGuidanceCell", SrpVerticalGuidanceCell::class),
        TYPE_BOTTOM_BANNER("A_SrpBottomBannerCell", SrpBottomBannerCell::class),
        TYPE_AD_CHANCE_SHOPPING("A_SrpItemTierCell", SrpItemTierCell::class),
        TYPE_PAGINATION_MORE("A_SrpPaginationCell", PaginationViewHolder::class),
        TYPE_SATISFACTION_RATING("A_SrpSatisfactionRatingCell", SatisfactionRatingViewHolder::class),
        TYPE_ERROR("App_SrpNetworkErrorCell", SrpNetworkErrorCell::class),
        TYPE_LIST_MARGIN("App_SrpListMarginCell", SrpListMarginCell::class),
        TYPE_FOOTER("App_SrpFooterCell", SrpFooterCell::class),
        TYPE_NO_RESULT("A_SrpNoResultCell", SearchNoResultViewHolder::class),
        TYPE_FILTER_CLOSE("A_SrpFilterCloseCell", SrpFilterCloseCell::class),
        TYPE_VIEW_TYPE_FILTER("A_SrpViewTypeFilterCell", SrpViewTypeFilterCell::class),
        TYPE_RECOMMENDED_FILTER("A_SrpRecommendedFilterCell", RecommendedFilterViewHolder::class),
        TYPE_COMMON_FILTER_GROUP("App_SrpCommonFilterGroupCell", SrpCommonFilterGroupCell::class),
        TYPE_COMMON_FILTER_CATEGORY_ITEM("App_SrpCommonFilterCategoryItemCell", SrpCommonFilterCategoryItemCell::class),
        TYPE_COMMON_FILTER_GROUP_MORE("App_SrpCommonFilterGroupMoreItemCell", SrpCommonFilterGroupMoreItemCell::class),
        TYPE_COMMON_FILTER_BRAND_ITEM("App_SrpCommonFilterBrandItemCell", SrpCommonFilterBrandItemCell::class),
        TYPE_DELIVERY_TREE_FILTER_GROUP("A_SrpDeliveryTreeFilterCell", SrpDeliveryTreeFilterCell::class),
        TYPE_DELIVERY_FILTER_ITEM("App_SrpDeliveryFilterItemCell", SrpDeliveryFilterItemCell::class),
        TYPE_TOP_DELIVERY_FILTER("A_SrpTopDeliveryFilterCell", SrpTopDeliveryFilterCell::class),
        TYPE_STAR_DELIVERY_FILTER("A_SrpStarDeliveryFilterCell", SrpStarDeliveryFilterCell::class),
        TYPE_PREMIUM_PARTNER_FILTER("A_SrpPremiumPartnerFilterCell", PremiumPartnerFilterViewHolder::class),
        TYPE_PRICE_FILTER("A_SrpPriceFilterCell", PriceFilterViewHolder::class),
        TYPE_KEYWORD_FILTER("A_LpKeywordFilterCell", SearchKeywordFilterViewHolder::class),
        TYPE_ATTRIBUTE_FILTER("A_SrpAttributeFilterCell", FilterAttributeCell::class),
        TYPE_LINEAR_FILTER("A_SrpLinearFilterCell", LinearFilterViewHolder::class),
    }

    override fun initItemViewTypes() {
        CellType.values().forEach {
            // Every entry is registered, TYPE_NONE included, so any ordinal returned by
            // getItemViewType has a cell class behind it.
            addItemViewType(it.ordinal, it.cellType.java)
        }
    }

    // Design items are mapped to the cell type with the same design name, or TYPE_NONE if none matches.
    override fun getItemViewType(position: Int): Int {
        dataList[position].let {
            if (it is BaseModel) {
                // This scans all entries on every call with exact, case-sensitive comparison. If
                // two entries shared a design name, the one declared earlier would win. An item
                // with a null design name matches nothing, since every entry has a non-null name.
                val ret = CellType.values().find { type -> type.designName == it.designName }
                // An unknown design name falls back to TYPE_NONE and is drawn with a plain
                // RecyclerListCell, so a new server design never fails binding.
                return ret?.ordinal ?: CellType.TYPE_NONE.ordinal
            }
        }
        // Items that are not design items keep the view type chosen by the base adapter.
        return super.getItemViewType(position)
    }
}
