/*
 * Renders a home-screen gallery module as Compose content inside a RecyclerView view holder: a
 * title header with an optional landing button, the current page of item cards, a page indicator
 * with a refresh button, and a row of tabs. The selected tab, page and visible items are all read
 * from the bound GroupItemGalleryABData on each composition. User actions leave through forward:
 * landing links go out as HomeIntent.OpenLandingUrlIntent, and tab and refresh taps go out as
 * GroupItemGalleryEvent values that carry the bound item. Each tap also passes its click-tracking
 * data and itemView to bindTracking, delegated to TrackingBinder.
 */
package com.ebay.kr.auction.main.home.viewholder

import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import arch.state.EventHandler
import com.ebay.kr.auction.main.common.TrackingBindable
import com.ebay.kr.auction.main.common.TrackingBinder
import com.ebay.kr.auction.main.home.composable.ModuleUiGroupItemGalleryAB
import com.ebay.kr.auction.main.home.composable.makeStarDeliveryItemCard
import com.ebay.kr.auction.main.home.data.ModuleUiGroupItemGalleryABData
import com.ebay.kr.auction.main.home.data.GroupItemGalleryABData
import com.ebay.kr.auction.main.home.data.HomeIntent
import com.ebay.kr.auction.main.home.data.TabListRowData
import com.ebay.kr.auction.ui.common.data.ModuleTitleHeaderData
import com.ebay.kr.auction.ui.common.data.TabListRowInnerItemData
import com.ebay.kr.mage.compose.arch.list.MageRecyclerComposeViewHolder
import com.ebay.kr.mage.ui.common.toAnnotatedString
import gds.theme.GDSColors
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import uiutil.ColorParser.toComposeColorOrNull

class GroupItemGalleryABComposeViewHolder(
    group: ViewGroup,
    override val receiver: EventHandler
) : MageRecyclerComposeViewHolder<GroupItemGalleryABData>(group), TrackingBindable by TrackingBinder(){

    /**
     * Fallback colour for a tab's selected background and selected border when the tab gives no
     * colour or one that toComposeColorOrNull cannot parse.
     */
    private val defaultSelectedColor = androidx.compose.ui.graphics.Color(0xFF7130F3)

    /**
     * Both events carry the currently bound item as state, so the handler receives the data the
     * tap was made against; the index in OnTabClicked is the tapped tab's position in item.tabs.
     */
    sealed interface GroupItemGalleryEvent {
        data class OnTabClicked(override val state: GroupItemGalleryABData, val index: Int) : GroupItemGalleryEvent, EventHandler.EventType<GroupItemGalleryABData>
        data class OnRefreshClicked(override val state: GroupItemGalleryABData) : GroupItemGalleryEvent, EventHandler.EventType<GroupItemGalleryABData>
    }

    @Composable
    override fun ItemComposable(item: GroupItemGalleryABData) {
        // Read once and used both as a remember key and as the tab row's selectedIndex, so the
        // highlighted tab and the shown items come from the same value.
        val selectedTabIndex = item.getTabIndex()
        val currentPageIndex = item.getPageIndex()
        // Keyed on the item and its tab and page index, so the item list is re-read only when one of them changes.
        // A new item with the same indices reads its own list.
        val currentItems = remember(item, selectedTabIndex, currentPageIndex) { mutableStateOf(item.getCurrentPageItems()) }

        val moduleModifier = Modifier
            .background(color = GDSColors.white())
            .padding(horizontal = 16.dp, vertical = 24.dp)
        ModuleUiGroupItemGalleryAB(
            modifier = moduleModifier,
            data = ModuleUiGroupItemGalleryABData(
                refreshButtonText = item.getCurrentTab()?.bottomButton?.buttonText?.textDisplays
                    .toAnnotatedString(),
                buttonImageUrl = item.getCurrentTab()?.bottomButton?.buttonText?.iconImage?.imageUrl,
                buttonBorderColor = item.getCurrentTab()?.bottomButton?.borderColor,
                moduleTitleHeaderData = ModuleTitleHeaderData(
                    mainTitle = item.title?.toAnnotatedString(),
                    buttonText = if (!item.landingText?.landingUrl.isNullOrEmpty()) item.landingText?.landingDisplays?.toAnnotatedString() else null,
                    onButtonClick = {
                        item.landingText?.landingUrl?.let {
                            forward(HomeIntent.OpenLandingUrlIntent(it))
                        }
                    }
                ),
                itemList = currentItems.value.map {m->
                    makeStarDeliveryItemCard(
                        data = m,
                        isCircle = item.isCircleThumbnail,
                        onClick = {
                            m.landingUrl?.let { url ->
                                forward(HomeIntent.OpenLandingUrlIntent(url))
                            }
                            this@GroupItemGalleryABComposeViewHolder.bindTracking(m.tracking?.clickTracking?.landing, itemView)
                        }
                    )

                }.toImmutableList(),
                currentPage = item.getPageIndex() + 1,
                totalPageCount = item.getPageCount(),
                onRefreshButtonClick = {
                    forward(GroupItemGalleryEvent.OnRefreshClicked(item))
                    bindTracking(
                        item.tabs
                            ?.getOrNull(item.getTabIndex())
                            ?.bottomButton
                            ?.tracking
                            ?.clickTracking
                            ?.action,
                        itemView
                    )
                },
                tabListRowData = TabListRowData(
                    lists = item.tabs?.map {
                        // A missing title becomes an empty string, and any missing or unparsable
                        // colour falls back to white, except the selected background and selected
                        // border, which use defaultSelectedColor.
                        TabListRowInnerItemData(
                            titleText = it.tabTitleInfo?.titleText ?: "",
                            selectedTextColor = it.tabTitleInfo?.titleTextColorOn.toComposeColorOrNull() ?: GDSColors.white(),
                            labelColor = it.tabTitleInfo?.titleTextColorOff.toComposeColorOrNull() ?: GDSColors.white(),
                            selectedBackgroundColor = it.tabTitleInfo?.bgColorOn.toComposeColorOrNull() ?: defaultSelectedColor,
                            backgroundColor = it.tabTitleInfo?.bgColorOff.toComposeColorOrNull() ?: GDSColors.white(),
                            borderColor = it.tabTitleInfo?.borderColorOff.toComposeColorOrNull() ?: GDSColors.white(),
                            selectedBorderColor = it.tabTitleInfo?.borderColorOn.toComposeColorOrNull() ?: defaultSelectedColor,
                        )
                    }?.toImmutableList() ?: persistentListOf(),
                    onTabClicked = { tab ->
                        forward(GroupItemGalleryEvent.OnTabClicked(item, tab))
                        bindTracking(
                            item.tabs?.getOrNull(tab)?.tabTitleInfo?.tracking?.clickTracking?.action,
                            itemView
                        )
                    },
                    selectedIndex = selectedTabIndex
                ),
            )
        )

    }
}
