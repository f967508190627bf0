package com.ebay.kr.auction.oneday.viewholder

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.auction.oneday.dialog.SingleChoiceFilterDialog
import com.ebay.kr.auction.oneday.fragment.MartOneDaySearchResultsFragment
import com.ebay.kr.auction.R
import com.ebay.kr.auction.oneday.viewmodels.MartOneDaySearchViewModel
import com.ebay.kr.mage.arch.list.BaseViewHolder
import listitem.SectionItem

/**
 * The head of a one-day result list: what is listed and how many, and the sort chosen (it follows
 * the list's sort while the page lives). The sort opens the list's sort choice, the filter button
 * the list's detail filter.
 */
class OneDayItemViewHolder(
    parent: ViewGroup,
    viewModel: MartOneDaySearchViewModel,
    lifecycleOwner: LifecycleOwner
) : BaseViewHolder<SectionItem>(parent, R.layout.one_day_section_row) {
    private val title: TextView = itemView.findViewById(R.id.tvTitle)
    private val sort: TextView = itemView.findViewById(R.id.tvSort)
    private val filter: TextView = itemView.findViewById(R.id.tvFilter)

    init {
        viewModel.getSortLabel().observe(lifecycleOwner) { sort.text = it }
        sort.setOnClickListener {
            val page = FragmentManager.findFragment<MartOneDaySearchResultsFragment>(itemView)
            SingleChoiceFilterDialog(context).apply {
                setItems(page.sortOptionItemList)
                setDialogListener(page.sortOptionDialogListener)
                show()
                setTitle(context.getString(R.string.oneday_sort_title))
            }
        }
        filter.setOnClickListener {
            FragmentManager.findFragment<MartOneDaySearchResultsFragment>(itemView).detailFilterDialog?.show()
        }
    }

    override fun bindItem(item: SectionItem) {
        title.text = context.getString(R.string.oneday_list_title, item.title.orEmpty(), item.totalCount)
    }
}
