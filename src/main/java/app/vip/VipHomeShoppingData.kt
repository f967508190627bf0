/*
 * Holds a product's home shopping data: a product id, a special price flag, bundle items and an
 * optional broadcast entry. The entry's start and end time strings are parsed into epoch millis
 * once, when the entry is built.
 */
package app.vip

import app.broadcast.BroadcastItemInfo
import com.ebay.kr.mage.common.extension.parseDate
import app.tracking2.UtsTrackingData
import java.util.Locale

data class VipHomeShoppingData(
    private val representProductId: String? = null,
    private val hasSpecialPriceTag: Boolean = false,
    val itemBroadcastData: BroadcastItem? = null,
    private val bundleItems: List<BroadcastItemInfo.HomeShoppingBundleItem> = listOf(),
) {
    /**
     * Every field but tracking has a default, so tracking must always be passed, even as null.
     */
    data class BroadcastItem(
        private val bSeq: Long = 0L,
        val thumbnailImageUrl: String? = null,
        private val broadcastStartTime: String? = null,
        private val broadcastEndTime: String? = null,
        private val currentServerTime: String? = null,
        val title: String? = null,
        private val description: String? = null,
        val videoType: String? = null,
        private val videoUrl: String? = null,
        val landingUrl: String? = null,
        val tracking: UtsTrackingData?,
    ) {

        // Broadcast times in epoch millis; 0 when missing or not parseable.
        private val startTime = broadcastStartTime?.parseDate("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())?.time ?: 0L

        /**
         * Parsed with the same pattern and locale as startTime, but endTime is public and so is
         * the only parsed time readable outside the class.
         */
        val endTime = broadcastEndTime?.parseDate("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())?.time ?: 0L

    }
}
