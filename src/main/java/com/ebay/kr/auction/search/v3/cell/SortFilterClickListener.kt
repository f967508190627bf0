/*
 * Routes clicks from the search header's sort and filter buttons: sort opens the cell's popup and
 * logs data.sort, while filter posts an OpenFilter event carrying data.filter to the cell's view
 * model.
 */
package com.ebay.kr.auction.search.v3.cell

import android.view.View
import com.ebay.kr.auction.search.v3.data.SearchEvent
import com.ebay.kr.auction.search.v3.data.SearchFilterData

// type 0 handles the sort button, any other type the filter button.
class SortFilterClickListener(val cell: SrpTotalHeaderCell, val data: SearchFilterData, val type: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                cell.showSortFilter(v)
                cell.viewModel?.sendUxElementLog(data.sort)
            }
            else -> cell.viewModel?.postUxEvent(
                SearchEvent.EventType.OpenFilter,
                data.filter
            )
        }
    }
}
