/*
 * Callback for a tap on one search result item group.
 */
package com.ebay.kr.auction.search.v3.cell

import com.ebay.kr.auction.search.v3.data.SearchResultData

interface ItemClickListener {
    fun onItemClick(item: SearchResultData.ItemGroup)
}
