/*
 * Expandable delivery-statistics row of the item detail page. bindItem builds a screen-reader
 * description, restores the expanded state kept in DetailViewModel before calling the base bind,
 * then shows the seller badge and rebuilds the delivery info list. Expand changes are written back
 * to the view model. Three callbacks each send a click event whose payload is read from the
 * holder's current item.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import com.ebay.kr.auction.benchmarkable.vip.viewholder.ExpandableStatisticsViewHolder
import com.ebay.kr.auction.review.ext.displayImage
import com.ebay.kr.auction.ui.views.component.item.VipInfoDividerView
import com.ebay.kr.auction.ui.views.component.item.VipInfoView
import com.ebay.kr.auction.vip.original.detail.data.DetailSection
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import com.ebay.kr.mage.common.isTouchExplorationEnabled2
import com.ebay.kr.mage.common.sendFocusThisView
import com.ebay.kr.mage.ui.common.toCharSequence
import com.ebay.kr.montelena.ViewTracker

class OriginalDetailViewHolder(parent: ViewGroup, private val viewModel: DetailViewModel) : ExpandableStatisticsViewHolder<DetailInfo, ContentViewHolder>(parent), DeliveryInfoMarker {
    override val contentLayout: LinearLayout
        get() = itemBinding.llDeliveryInfoList

    /**
     * Selects the toggle icon while the row is expanded and stores the state per DetailSection so
     * the next bindItem can restore it. With touch exploration on, expanding moves accessibility
     * focus to the first child of the list's first view, but only if that view is a VipInfoView.
     */
    override fun onChangedExpandableState(expandable: Boolean) {
        itemBinding.ivExpandDeliveryInfoBtn.isSelected = expandable

        viewModel.setDetailInfoExpanded(expandable, DetailSection.DeliveryStatisticsInfo)
        if (itemView.isTouchExplorationEnabled2 && expandable) {
            val infoContainer = itemBinding.llDeliveryInfoList.children.firstOrNull()
            val infoView = (infoContainer as? VipInfoView)
            infoView?.children?.firstOrNull()?.run {
                sendFocusThisView()
            }
        }
    }

    /**
     * Each tracker gets a null view and a builder that reads the holder's item when the event is
     * sent: popover clicks send extraInfo, expand changes send bannerInfo and statistics refreshes
     * send noticeInfo.
     */
    override fun onPopOverClick() {
        ViewTracker(null).apply {
            utsBuilder = StatisticsInfoBuilder(this@OriginalDetailViewHolder)
        }.trackClick()
    }

    override fun onExpandStateChanged() {
        ViewTracker(null).apply {
            utsBuilder = DeliveryFeeBuilder(this@OriginalDetailViewHolder)
        }.trackClick()
    }

    override fun onStatisticsRefreshed() {
        ViewTracker(null).apply {
            utsBuilder = ShopInfoBuilder(this@OriginalDetailViewHolder)
        }.trackClick()
    }

    override fun bindItem(content: ContentViewHolder) {
        // Example: descriptions "A", infos "B", badge title "T", summaries (x, 30) and (y, 70),
        // and subtitle "S" give "A B T x 30% y 70% S". Without a badge, blank parts are still
        // joined by spaces.
        var description = "${content.detailInfo.descriptionItems.toCharSequence(itemView.context)}"
        description = description.plus(" ").plus(content.detailInfo.infoItems.toCharSequence(itemView.context))
        description = description.plus(" ").plus(content.detailInfo.badge?.title ?: "")

        content.detailInfo.badge?.itemSummaries?.forEach { item ->
            description = description.plus(" ").plus("${item.name} ${item.count}%")
        }
        description = description.plus(" ").plus(content.detailInfo.badge?.subtitle ?: "")
        itemBinding.root.contentDescription = description  // 스크린 리더 읽기 텍스트

        // The saved expanded state is put on the item before super.bindItem runs, so the base bind
        // already sees it.
        content.detailInfo.setExpanded(viewModel.isDetailInfoExpanded(DetailSection.DeliveryStatisticsInfo))
        super.bindItem(content)

        itemBinding.ivSellerIcon.run {
            // The icon is hidden first, so it stays hidden when the item has no seller badge.
            isVisible = false
            content.detailInfo.sellerBadge?.let { dealTag ->
                isVisible = true
                this@run.displayImage(dealTag.imageUrl)
                contentDescription = dealTag.imageAltText // 판매자배지 이미지 스크린 리더 텍스트
            }
        }

        itemBinding.llDeliveryInfoList.run {
            // Clearing the list stops rebinds from stacking rows. Dividers go only between rows,
            // so n details give n rows and n−1 dividers, and null details leave the list empty.
            removeAllViews()

            content.detailInfo.deliveryInfo?.detail?.forEachIndexed { index, item ->
                if (index > 0) {
                    addView(VipInfoDividerView(context))
                }

                addView(VipInfoView(context).apply {
                    bindVipInfo(item.title, item)
                })
            }
        }
    }
}
