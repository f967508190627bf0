/*
 * Pairs the smile-delivery flag with an optional list of SearchItem2 delivery tags.
 */
package auth

import com.ebay.kr.auction.search.v3.data.SearchItem2

data class DeliveryTagInfo(
    val isSmileDelivery: Boolean,
    val tags: List<SearchItem2.DeliveryTag>?
)
