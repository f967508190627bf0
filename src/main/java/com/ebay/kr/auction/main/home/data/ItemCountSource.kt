/*
 * Requires implementers to expose an item count and the item's index.
 */
package com.ebay.kr.auction.main.home.data

interface ItemCountSource {
    val itemCount: Int

    val itemIndex: Int
}
