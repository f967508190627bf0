/*
 * Turns a home-shopping broadcast model into one list row per bundle product. parseItems reads the
 * broadcast times and video state once and shares them across every item. For each bundle item it
 * builds a VipHomeShoppingBundleItemData with a price layout, then wraps it with landing URL,
 * image tracking and item number. Diffing looks only at the inner uiData: its id decides identity,
 * and the whole object decides content.
 */
package com.ebay.kr.auction.vip.original.detail.ui.data

import app.broadcast.BroadcastItemInfo
import com.ebay.kr.auction.main.data.live.LiveVideoState
import com.ebay.kr.auction.ui.common.data.buildLayout
import com.ebay.kr.mage.common.extension.parseDate
import com.ebay.kr.mage.ui.common.ImageComponentData
import com.ebay.kr.mage.ui.common.ImageDisplayContent
import arch.state.BaseDataItem
import app.tracking2.UtsTrackingData
import vip.VIPHomeShoppingModel
import java.util.Locale

data class VipHomeShoppingComposeViewHolderData(
    val uiData: VipHomeShoppingBundleItemData,
    val landingUrl: String = "",
    val imageTracking: UtsTrackingData,
    val itemNo: String,
) : BaseDataItem<VipHomeShoppingComposeViewHolderData>() {
    override fun isContentsSame(other: VipHomeShoppingComposeViewHolderData): Boolean = uiData == other.uiData

    /**
     * Ids come from position plus item number, so the same product at a different index counts as
     * a different item.
     */
    override fun isItemsSame(other: VipHomeShoppingComposeViewHolderData): Boolean = uiData.id == other.uiData.id

    companion object {
        /**
         * Returns null when bundleItems is null, or when the mapped list is not an ArrayList,
         * because the as? cast yields null.
         */
        fun parseItems(model: VIPHomeShoppingModel): ArrayList<VipHomeShoppingComposeViewHolderData>? {
            val broadcastData = model.itemBroadcastData
            // A missing broadcast, a missing time or a null parse result gives 0L. Otherwise the
            // result is the parsed value's time.
            val startTime =
                broadcastData
                    ?.broadcastStartTime
                    ?.parseDate("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    ?.time ?: 0L
            val endTime =
                broadcastData
                    ?.broadcastEndTime
                    ?.parseDate("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
                    ?.time ?: 0L
            // videoType is used as an ordinal: null, or a value outside the entries range, picks the
            // first entry.
            val videoState = LiveVideoState.entries.getOrNull(broadcastData?.videoType?.toInt() ?: 0) ?: LiveVideoState.entries[0]
            // The id joins index and item number, so index 2 with item "A1" gives "2A1". This
            // keeps repeated products distinct.
            return model.bundleItems?.mapIndexed { index: Int, item: BroadcastItemInfo.HomeShoppingBundleItem ->
                val bundleItem =
                    VipHomeShoppingBundleItemData(
                        id = "$index${item.itemNo}",
                        startTime = startTime,
                        endTime = endTime,
                        itemName = item.itemName,
                        imageUrl = item.itemImage,
                        useHeader = index == 0,
                        videoType = videoState,
                        additionalFeeData =
                            ImageDisplayContent(
                                text = item.additionalFeeText?.let { listOf(it) },
                                image = ImageComponentData(item.additionalFeeImageUrl, ""),
                            ),
                        bottomPadding = if (index == model.bundleItems.lastIndex) 16 else 8,
                        isFavorite = item.isFavoriteItem,
                        priceData =
                            buildLayout {
                                row(
                                    {
                                        text(
                                            VipHomeShoppingTitleSection(item),
                                        )

                                        // The subtitle section is added only when the item price
                                        // differs from the discount price. When they are equal,
                                        // the row shows the title section alone.
                                        if (item.itemPrice != item.discountPrice) {
                                            text(
                                                VipHomeShoppingSubtitleSection(item),
                                            )
                                        }
                                    },
                                    isFlowRow = false,
                                )
                            },
                    )

                // Item number and image tracking sit beside uiData and play no part in either diff
                // comparison.
                VipHomeShoppingComposeViewHolderData(
                    uiData = bundleItem,
                    landingUrl = item.itemImage,
                    imageTracking = item.itemImageTracking,
                    itemNo = item.itemNo,
                )
            } as? ArrayList
        }
    }
}
