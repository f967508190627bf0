/*
 * Accepts only an ItemGroup that is selected; null or any other value yields false.
 */
package com.ebay.kr.auction.search.v3.cell

import com.ebay.kr.auction.search.v3.data.SearchResultData

class SelectedGroupFilter : (Any?) -> Boolean {
    override fun invoke(cell: Any?): Boolean = cell is SearchResultData.ItemGroup && cell.isSelected
}
