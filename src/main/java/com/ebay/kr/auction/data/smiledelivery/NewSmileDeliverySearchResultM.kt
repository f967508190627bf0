/*
 * Turns a deserialized smile delivery search response into ready-to-bind row lists for two
 * screens: a filter panel and the result list itself. The class adds two Gson-mapped fields, the
 * address banner and the nudge, to the inherited response fields such as FilterSet, Items, PageNo
 * and TotalResultCount. Both builders read that shared response state and pick their row order
 * from the isFromSRP flag. The filter builder emits view-type numbers that decide which rows are
 * shown or held behind a "more" row. The result builder adds header rows only for page 1 and wires
 * each row to callbacks on the page interface.
 */
package com.ebay.kr.auction.data.smiledelivery

import address.AddressDisplayInfo
import address.AddressExposeType
import android.content.Context
import android.content.res.Resources
import com.ebay.kr.auction.data.TrackingAreaCodeM
import com.ebay.kr.auction.signin.SignInManager
import com.ebay.kr.auction.smiledelivery.SmileDeliveryPageInterface
import com.ebay.kr.mage.arch.list.ListItem
import com.google.gson.annotations.SerializedName
import filter.FilterItem
import kotlin.math.roundToInt
import nudge.NudgeData
import tracking.GroupItemExtra
import viewdata.AddressDisplayCell
import viewdata.BannerImageClickListener
import viewdata.FilterBarCell
import viewdata.PageButtonClickListener
import viewdata.ShowAllClickListener
import viewdata.SpacingCell
import viewdata.SpecialBannerCell
import viewdata.SubCategoryBarCell
import viewdata.TotalCountCell

class NewSmileDeliverySearchResultM : SmileDeliverySearchResultM() {
    /**
     * Filled by Gson from the "AddressDisplay" key; the private setter leaves the response parse
     * as the only writer, and a null here means no address row is built.
     */
    @SerializedName("AddressDisplay")
    var addressDisplay: AddressDisplay? = null
        private set

    @SerializedName("SmileDeliveryNudge")
    var smileDeliveryNudge: SmileDeliveryNudge? = null
        private set

    /**
     * Returns true only when some category at index moreCount or later is selected; a null or
     * empty list gives false, and a moreCount past the last index gives an empty range and so
     * false. Example: five categories, moreCount 3, index 4 selected, returns true.
     */
    private fun isExistsSelectedCategoryAfterMore(moreCount: Int): Boolean {
        return FilterSet?.Categories?.let { categories ->
            categories.size > 0 && (moreCount..(categories.size - 1)).any { categories[it].IsSelected }
        } ?: false
    }

    /**
     * Returns an empty list when FilterSet is null; otherwise the order is sub-keyword row
     * (non-SRP only), shipping row, categories (SRP only), brands, then the price header and price
     * row.
     */
    fun makeFilterListViewData(
        context: Context,
        isFromSRP: Boolean,
        moreCount: Int,
        isFreeDelivery: Boolean,
        isDawnDelivery: Boolean,
        isExpandCategoryHeader: Boolean,
        minPrice: Long,
        maxPrice: Long
    ): ArrayList<FilterItem> {
        val arrayList: ArrayList<FilterItem> = arrayListOf()
        FilterSet?.let { filterSetM ->
            if (!isFromSRP) {
                arrayList.add(getSmileDeliveryFilterSubKeywordCellM())
            }
            // The shipping row is always added once FilterSet exists, with view type 12 and the
            // current free-delivery state.
            arrayList.add(SmileDeliveryFilterShipCellM(12, isFreeDelivery))

            if (isFromSRP) {
                filterSetM.Categories?.takeIf { it.isNotEmpty() }?.let { filterSetCategoryMList ->
                    val isExistsSelectedCategoryAfterMore = isExistsSelectedCategoryAfterMore(moreCount)
                    // True when some categories fall past the first moreCount and would need a
                    // "more" row.
                    val isMoreCategoryCountFb: Boolean = filterSetCategoryMList.size > moreCount

                    val selectedCategory = filterSetCategoryMList.firstOrNull { it.IsSelected }
                    // The header shows the name of the first selected category, or an empty
                    // summary when nothing is selected.
                    val selectedCategoryName = if (selectedCategory != null) selectedCategory.Name else ""

                    arrayList.add(
                        getSmileDeliveryFilterHeaderCellM(
                            1,
                            "카테고리",
                            selectedCategoryName,
                            isExpandCategoryHeader,
                            selectedCategory != null,
                            false
                        )
                    )

                    // Rows before moreCount, or every row when a selection sits past moreCount,
                    // get 2, 3 or 4 from their DisplayType; the rest get 5 and stay collapsed.
                    // Example: six categories, moreCount 4, selection at index 1 gives indices 0
                    // to 3 their display type and indices 4 and 5 type 5, followed by a type-6
                    // "more" row.
                    filterSetCategoryMList.indices.forEach { categoryIndex: Int ->
                        arrayList.add(
                            getSmileDeliveryFilterCategoryCellM(
                                if (isExistsSelectedCategoryAfterMore || categoryIndex < moreCount) {
                                    if (filterSetCategoryMList[categoryIndex].DisplayType == SmileDeliveryFilterCategoryM.FilterSetCategoryType.Parent.Value) {
                                        2
                                    } else if (filterSetCategoryMList[categoryIndex].DisplayType == SmileDeliveryFilterCategoryM.FilterSetCategoryType.Depth1.Value) {
                                        3
                                    } else {
                                        4
                                    }
                                } else {
                                    5
                                },
                                SmileDeliveryFilterCategoryM.FilterSetCategoryType.IntToEnum(filterSetCategoryMList[categoryIndex].DisplayType),
                                filterSetCategoryMList[categoryIndex].IsSelected,
                                filterSetCategoryMList[categoryIndex].ParentCode,
                                filterSetCategoryMList[categoryIndex].Name,
                                filterSetCategoryMList[categoryIndex].Code,
                                SmileDeliveryLPSRPCategoryM.SmileDeliveryCategoryDepth.IntToEnum(filterSetCategoryMList[categoryIndex].Depth),
                                isExpandCategoryHeader,
                                filterSetCategoryMList[categoryIndex].Tracking
                            )
                        )
                    }

                    // No "more" row is added when a selection lies past moreCount, because the
                    // rule above has already exposed every row.
                    if (!isExistsSelectedCategoryAfterMore && isMoreCategoryCountFb) {
                        arrayList.add(getSmileDeliveryFilterCategoryCellM(6, null, false, null, null, null, null, isExpandCategoryHeader, null))
                    }
                }
            }

            // Brands use a simpler rule with no selection check: type 7 before moreCount, 8 after,
            // and a type-9 "more" row when the list is longer than moreCount.
            filterSetM.Brands?.takeIf { it.isNotEmpty() }?.let { filterSetBrandMList ->
                val isShowMore = filterSetBrandMList.size > moreCount
                arrayList.add(getSmileDeliveryFilterHeaderCellM(1, "브랜드", "", false, false, false))

                filterSetBrandMList.indices.forEach { index ->
                    val viewType = if (index < moreCount) {
                        7
                    } else {
                        8
                    }
                    arrayList.add(getSmileDeliveryFilterBrandCellM(viewType, filterSetM.Brands[index].IsSelected, filterSetM.Brands[index].Name, filterSetM.Brands[index].ID, filterSetM.Brands[index].Tracking))
                }

                if (isShowMore) {
                    arrayList.add(getSmileDeliveryFilterBrandCellM(9, false, null, null, null))
                }
            }

            // One price cell serves both as the header's summary source and as the row added after
            // the header.
            val smileDeliveryFilterPriceRangeCellM = getSmileDeliveryFilterPriceRangeCellM(minPrice, maxPrice)
            // Both bounds at 0 count as no price filter, so the header summary stays empty; any
            // nonzero bound shows the formatted range.
            arrayList.add(getSmileDeliveryFilterHeaderCellM(1, "가격대", if (minPrice == 0L && maxPrice == 0L) "" else smileDeliveryFilterPriceRangeCellM.getPriceRange(context), false, false, true))
            arrayList.add(smileDeliveryFilterPriceRangeCellM)
        }
        return arrayList
    }

    /**
     * Every path shown returns a list. Page 1 gets header rows, then banner, goods and a "more"
     * row; later pages get only goods rows to append.
     */
    fun makeSearchResultListViewData(
        smileDeliveryPageInterface: SmileDeliveryPageInterface,
        topMarginOfFilter: Int,
        isFromSRP: Boolean,
        isFreeDelivery: Boolean,
        isDawnDelivery: Boolean,
        category: String,
        brandCodes: ArrayList<String>,
        minPrice: Long,
        maxPrice: Long,
        keywordInWingFilter: String?,
        isDawnDeliveryFirstTime: (Boolean) -> Boolean = { false },
        bindFilterForSrp: (SmileDeliverySearchResultM.SmileDeliveryFilterBarCellM, Int) -> Unit = { _, _ -> }
    ): ArrayList<ListItem<*>>? {
        val arrayList = arrayListOf<ListItem<*>>()

        if (PageNo == 1) {
            if (!isFromSRP) {
                // A sub-category bar pushes the filter bar down by 42 dp converted with the system
                // density. Example: density 3.0 gives 126 px added to topMarginOfFilter.
                val paddingTop = if (hasSubCategoryBar()) {
                    arrayList.add(SubCategoryBarCell())
                    (42 * Resources.getSystem().displayMetrics.density).roundToInt()
                } else {
                    0
                }
                arrayList.add(SpacingCell())
                // The address row appears only when an expose type came back; this flag is passed
                // on so the filter bar knows whether an address row sits above it.
                val isAddressDisplayVisible = if (addressDisplay?.addressExposeType != null) {
                    arrayList.add(AddressDisplayCell(addressDisplay))
                    true
                } else {
                    false
                }
                val dawnDeliveryAvailable = FilterSet.DawnDeliveryFilterAvailable
                // The caller decides whether this is the first dawn-delivery exposure; the default
                // callback always answers false.
                val firstTime = isDawnDeliveryFirstTime.invoke(dawnDeliveryAvailable)
                val totalCount = TotalResultCount.toString()
                // The dawn-delivery option is offered only when the response allows it and the
                // user is signed in.
                val isDawnAndLogin = dawnDeliveryAvailable && SignInManager.isLogin()
                arrayList.add(
                    FilterBarCell(
                        getSmileDeliveryFilterBar(totalCount, isFreeDelivery, isDawnDelivery, isDawnAndLogin, firstTime, isAddressDisplayVisible, smileDeliveryNudge, "", brandCodes, minPrice, maxPrice, keywordInWingFilter),
                        topMarginOfFilter + paddingTop,
                        smileDeliveryPageInterface::showFilterView,
                        smileDeliveryPageInterface::checkFreeDelivery
                    )
                )
                arrayList.add(
                    TotalCountCell(getTotalCountsFormatted(), smileDeliveryPageInterface::showSortOptionView)
                )
            } else {
                // The SRP layout has no sub-category bar or spacing row. Without an address row,
                // the page is asked to show its sticky header.
                val isAddressDisplayVisible = if (addressDisplay?.addressExposeType != null) {
                    arrayList.add(AddressDisplayCell(addressDisplay))
                    true
                } else {
                    smileDeliveryPageInterface.showStickyHeader()
                    false
                }
                val dawnDeliveryAvailable = FilterSet.DawnDeliveryFilterAvailable
                val firstTime = isDawnDeliveryFirstTime.invoke(dawnDeliveryAvailable)
                val totalCount = TotalResultCount.toString()
                val isDawnAndLogin = dawnDeliveryAvailable && SignInManager.isLogin()
                // SRP passes the selected category and an empty wing keyword, the reverse of the
                // non-SRP branch.
                val filterBar = getSmileDeliveryFilterBar(totalCount, isFreeDelivery, isDawnDelivery, isDawnAndLogin, firstTime, isAddressDisplayVisible, smileDeliveryNudge, category, brandCodes, minPrice, maxPrice, "")
                // position the filter bar takes in the list
                val filterBarPosition = arrayList.size
                arrayList.add(
                    FilterBarCell(
                        filterBar,
                        topMarginOfFilter,
                        smileDeliveryPageInterface::showFilterView,
                        smileDeliveryPageInterface::checkFreeDelivery
                    )
                )
                arrayList.add(
                    TotalCountCell(getTotalCountsFormatted(), smileDeliveryPageInterface::showSortOptionView)
                )

                // The caller gets a second, separately built filter-bar model with the same
                // arguments, plus the row index it occupies: 1 when an address row precedes it,
                // otherwise 0.
                bindFilterForSrp.invoke(
                    getSmileDeliveryFilterBar(TotalResultCount.toString(), isFreeDelivery, isDawnDelivery, dawnDeliveryAvailable && SignInManager.isLogin(), firstTime, isAddressDisplayVisible, smileDeliveryNudge, category, brandCodes, minPrice, maxPrice, ""),
                    filterBarPosition
                )
            }
        }

        // An empty result adds no banner and no goods rows, so only the header rows remain.
        if (!isEmptyItem) {
            if (PageNo == 1) {
                val banner = LpSrpBanner
                if (banner != null) {
                    // Banner type 1 becomes a page-button row, type 2 a special banner row; any
                    // other type adds nothing.
                    when (banner.BannerType) {
                        1 -> {
                            arrayList.add(PageButtonClickListener(getSmileDeliveryBanner(banner.BannerName, banner.BannerType, banner.BannerImageUrl, banner.Title, banner.SubText, banner.LandingUrl), smileDeliveryPageInterface::onBannerClick))
                        }

                        2 -> {
                            arrayList.add(SpecialBannerCell(getSmileDeliveryBanner(banner.BannerName, banner.BannerType, banner.BannerImageUrl, banner.Title, banner.SubText, banner.LandingUrl), smileDeliveryPageInterface::onBannerClick))
                        }
                    }
                }
            }

            // Each goods row is wired to the page's tracking, cart and click handlers.
            Items.forEach { goods ->
                arrayList.add(ShowAllClickListener(goods, smileDeliveryPageInterface::trackAreaClick, smileDeliveryPageInterface::onAddCartTracking, smileDeliveryPageInterface::onTrackingAreaClick, smileDeliveryPageInterface::onGoodsClick))
            }
        }

        // The "more" row appears only on page 1 when the total exceeds the items loaded, e.g. 120
        // total and 40 items. Its index is taken before the add, so it equals the position the row
        // will occupy for removeItemAndLoadNext.
        if (PageNo == 1 && !isEmptyItem && TotalResultCount > Items.size) {
            arrayList.add(
                BannerImageClickListener(
                    getSmileDeliveryMoreItem("더보기", 4, if (isFromSRP) {
                        "100003499"
                    } else {
                        "100003470"
                    }),
                    smileDeliveryPageInterface::removeItemAndLoadNext,
                    arrayList.size
                )
            )
        }
        return arrayList
    }

    /**
     * Gson-mapped nudge data that is passed to the filter bar; isPopup comes straight from the
     * response.
     */
    data class SmileDeliveryNudge(
        @SerializedName("IsPopup") val isPopup: Boolean,
        @SerializedName("SmileDeliveryNudgeText") val smileDeliveryNudgeText: NudgeData.Message.Text?
    )

    /**
     * Implements AddressDisplayInfo so the address row can read the address and expose type; the
     * expose type stays mutable while the other values are fixed after parsing.
     */
    data class AddressDisplay(
        @SerializedName("Address") override val address: String?,
        @SerializedName("AddressDisplayType") override var addressExposeType: AddressExposeType?,
        @SerializedName("LandingUrl") val landingUrl: String?,
        @SerializedName("Tracking") val uts: GroupItemExtra?
    ) : AddressDisplayInfo

    /**
     * viewTypeId is copied from OriginViewType once, at construction, so later changes to
     * OriginViewType do not change the view type.
     */
    class SmileDeliveryFilterShipCellM(
        var OriginViewType: Int,
        var IsSelected: Boolean,
        var AreaCode: TrackingAreaCodeM? = null,
        var DawnDeliveryFilterAvailable: Boolean = false) : FilterItem() {
        init {
            this.viewTypeId = OriginViewType
        }
    }
}
