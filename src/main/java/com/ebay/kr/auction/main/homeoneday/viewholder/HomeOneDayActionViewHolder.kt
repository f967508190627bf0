package com.ebay.kr.auction.main.homeoneday.viewholder

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModel
import com.ebay.kr.auction.R
import com.ebay.kr.mage.arch.list.BaseViewHolder
import event.AppEvents
import martmodel.ActionItem

/**
 * The one-day home's corner tabs; a tap asks the home (code 110) to open the corner on that tab.
 */
class HomeOneDayActionViewHolder(parent: ViewGroup, private val viewModel: ViewModel) :
    BaseViewHolder<ActionItem>(parent, R.layout.one_day_catalog_row) {
    private val tabs: LinearLayout = itemView.findViewById(R.id.llCatalogs)

    override fun bindItem(item: ActionItem) {
        tabs.removeAllViews()
        item.corners.forEachIndexed { index, corner ->
            tabs.addView(TextView(context).apply {
                text = corner.name
                setPadding(24, 0, 24, 0)
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
                setOnClickListener {
                    AppEvents.post(AppEvents.EventType.IAC_MART_CHANGE.apply { obj = Pair(110, index) })
                }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
    }
}
