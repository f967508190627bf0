/*
 * Accepts only an ItemGroup that is not selected; null or other types yield false.
 */
package com.ebay.kr.auction.search.v3.cell

import com.ebay.kr.auction.search.v3.data.SearchResultData

class UnselectedGroupFilter : (Any?) -> Boolean {
    override fun invoke(cell: Any?): Boolean = cell is SearchResultData.ItemGroup && !cell.isSelected
}
