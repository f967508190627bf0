/*
 * Shows the selected search filters as a list inside a full-span cell. createContentsView must run
 * first, because it assigns the lateinit RecyclerView that setData fills. For changed FilterGroup2
 * data, the filter elements are copied into a new list, and the reset element is appended last
 * when present. A new FilterCellAdapter built with the view model is then installed.
 */
package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.databinding.SrpSelectedFilterBinding
import com.ebay.kr.auction.search.v3.data.FilterGroup2
import com.ebay.kr.auction.search.v3.data.SearchBrowseViewModel
import com.ebay.kr.auction.search.v3.data.UxElement

/**
 * Filter list
 */
@StabilityInferred(parameters = 0)
class FilterListViewHolder(context: Context) : BindingViewModelCell<FilterGroup2, SearchBrowseViewModel>(context) {

    private var filterListAdapter: FilterCellAdapter? = null
    private lateinit var filterListView: RecyclerView

    override fun createContentsView(context: Context, inflater: LayoutInflater): View {
        val view = SrpSelectedFilterBinding.inflate(inflater, this, false)
        filterListView = view.rvSrpSelectedFilter
        return view.root
    }

    override fun setData(data: FilterGroup2?) {
        super.setData(data)
        data ?: return

        // The list is rebuilt only when isChangeData is true, and a null filterList leaves the
        // previous adapter in place.
        if (isChangeData) {
            data.filterList?.let { originalList ->
                // Add filter list to show
                val filterList = ArrayList<UxElement>()
                // Copying leaves the model's list untouched; for example, three filters plus a
                // reset give the adapter four entries.
                filterList.addAll(originalList)

                // Add reset button if exists
                data.reset?.let { resetItem ->
                    filterList.add(resetItem)
                }

                // Render list
                filterListAdapter = FilterCellAdapter(viewModel).apply {
                    setDataList(filterList)
                }
                filterListView.adapter = filterListAdapter
            }
        }
    }

    override fun isFullSpan(): Boolean = true
}
