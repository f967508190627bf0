package auth

import com.ebay.kr.auction.search.v3.data.ItemInfo2

/**
 * tags may be null, which is distinct from an empty list.
 */
data class DeliveryTagInfo(
    val isSmileDelivery: Boolean,
    val tags: List<ItemInfo2.DeliveryTag>?
)
