package com.ebay.kr.auction.search.v3.cell

import android.view.View
import com.ebay.kr.auction.common.sendTracking
import com.ebay.kr.auction.common.web.executors.factory.ExecutorFactory
import com.ebay.kr.auction.search.page.cell.SearchBannerCell
import com.ebay.kr.auction.search.page.data.SearchPageResponse
import com.ebay.kr.auction.search.v3.data.BannerData
import com.ebay.kr.auction.search.v3.data.DeliveryConditionData
import com.ebay.kr.auction.search.v3.data.HeaderModelItem
import com.ebay.kr.auction.search.v3.data.ItemListResult
import com.ebay.kr.auction.search.v3.data.KeywordSection
import com.ebay.kr.auction.search.v3.data.LevelInfo
import com.ebay.kr.auction.search.v3.data.ModelWrapper
import com.ebay.kr.auction.search.v3.data.RankedItem
import com.ebay.kr.auction.search.v3.data.SearchItem
import com.ebay.kr.auction.search.v3.data.SearchResultData.ItemCard
import com.ebay.kr.auction.search.v3.data.TierBadge
import com.ebay.kr.auction.search.v3.data.TitleModelItem
import com.ebay.kr.auction.search.v3.data.TitleModelItemAlt
import com.ebay.kr.auction.search.v3.data.UxElement
import com.ebay.kr.auction.search.v3.view.AdPopupWindow

/**
 * Click listener shared by the search cells; [mode] selects the handler and how [target] and
 * [item] are read. Each mode expects fixed types, and the casts happen only on click.
 */
class SearchClickListener(private val mode: Int, private val target: Any?, private val item: Any?) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            // Search page banner: tracking first, then the landing URL.
            4 -> {
                val banner = target as SearchPageResponse.BannerInfo
                val cell = item as SearchBannerCell
                banner.trackingBanner?.let { v.sendTracking(it) }
                banner.landingUrl?.takeIf { it.isNotEmpty() }?.let {
                    ExecutorFactory.create(cell.context, it).execute(cell.context)
                }
            }
            5 -> {
                val cell = target as AdGroupCell
                cell.adDisclaimerPopupWindow = showAdPopup(cell.adDisclaimerPopupWindow, v, (item as ModelWrapper).model)
            }
            6 -> {
                val cell = target as AdItemCell
                cell.viewModel?.onClickUxEvent((item as RankedItem).model.link)
            }
            7 -> {
                val banner = target as BannerData
                val cell = item as BannerCardCell
                // The click log carries the id of the impression logged at bind time.
                banner.clickUrl?.let { cell.viewModel?.sendLogUrl(it + "&impId=" + cell.impId) }
                cell.viewModel?.onClickUxEvent(banner.title)
            }
            8 -> SearchItemViewHolder.dispatchItemEvents(target as SearchItemViewHolder, item as ItemCard)
            9 -> {
                val cell = target as FilterMoreCell
                cell.viewModel?.onFilterGroupMore((item as LevelInfo).type.orEmpty())
            }
            19 -> (target as CategoryCell).viewModel?.onClickUxEvent(item as UxElement?)
            20 -> {
                val cell = target as AdGroupTitleCell
                cell.adDisclaimerPopupWindow = showAdPopup(cell.adDisclaimerPopupWindow, v, (item as TitleModelItem).model)
            }
            21 -> {
                val cell = target as SearchGroupCell
                cell.adDisclaimerPopupWindow = showAdPopup(cell.adDisclaimerPopupWindow, v, (item as ItemListResult).title)
            }
            22 -> (target as GroupCellViewHolder).viewModel?.onClickUxEvent((item as ItemListResult).title?.register)
            23 -> (target as RecommendKeywordViewHolder).viewModel?.onClickUxEvent(item as UxElement?)
            24 -> (item as GroupDescViewHolder).viewModel?.onClickUxEvent((target as HeaderModelItem).model.description)
            25 -> (item as ProductCardCell).viewModel?.onClickUxEvent((target as TitleModelItemAlt).model.name)
            26 -> (target as ProductCardCell).viewModel?.onClickUxEvent(item as UxElement?)
            27 -> {
                val searchItem = target as SearchItem
                val cell = item as SearchItemCell2
                cell.viewModel?.sendLogUrl(searchItem.clickUrl)
                cell.viewModel?.onClickUxEvent(searchItem.item)
            }
            28 -> (item as TopDeliveryFilterCell).viewModel?.onClickUxEvent((target as DeliveryConditionData).deliveryAddressInfo)
            29 -> (target as GuidanceCell2).viewModel?.onClickUxEvent((item as KeywordSection.KeywordEntry?)?.keyword)
        }
    }

    /**
     * Shows the ad notice under [anchor], reusing the cell's popup when it has one.
     */
    private fun showAdPopup(popup: AdPopupWindow?, anchor: View, badge: TierBadge?): AdPopupWindow =
        (popup ?: AdPopupWindow(anchor.context)).also {
            it.bindItem(badge)
            it.showAsDropDown(anchor)
        }
}
