package com.ebay.kr.auction.main.homeoneday.viewholder

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ebay.kr.auction.R
import com.ebay.kr.auction.oneday.viewmodels.OneDayViewModel
import com.ebay.kr.mage.arch.list.BaseViewHolder
import listitem.HomeOneDayViewModelItem

/**
 * The catalog tabs of the one-day best list; a tap on another tab loads that tab's list.
 */
class HomeOneDayViewModelViewHolder(parent: ViewGroup, private val viewModel: OneDayViewModel) :
    BaseViewHolder<HomeOneDayViewModelItem>(parent, R.layout.one_day_catalog_row) {
    private val tabs: LinearLayout = itemView.findViewById(R.id.llCatalogs)

    override fun bindItem(item: HomeOneDayViewModelItem) {
        tabs.removeAllViews()
        item.catalogs.forEach { catalog ->
            val selected = catalog.SeqNo == item.selectedSeqNo
            tabs.addView(TextView(context).apply {
                text = catalog.DisplayItemName
                setPadding(24, 0, 24, 0)
                gravity = android.view.Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
                setTextColor(ContextCompat.getColor(context, if (selected) R.color.color_0091ff else R.color.color_808080))
                setOnClickListener {
                    if (!selected) {
                        viewModel.setSeqNo(catalog.SeqNo)
                        viewModel.load()
                    }
                }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
    }
}
