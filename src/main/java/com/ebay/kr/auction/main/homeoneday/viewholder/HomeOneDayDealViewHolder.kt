package com.ebay.kr.auction.main.homeoneday.viewholder

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ebay.kr.auction.R
import com.ebay.kr.mage.arch.list.BaseViewHolder
import event.AppEvents
import martmodel.DealItem

/**
 * The one-day home's catalogs; a tap asks the home (code 300) to open the corner's best list on
 * that catalog, the recent-orders catalog only for a signed-in member.
 */
class HomeOneDayDealViewHolder(parent: ViewGroup) : BaseViewHolder<DealItem>(parent, R.layout.one_day_catalog_row) {
    private val tabs: LinearLayout = itemView.findViewById(R.id.llCatalogs)

    override fun bindItem(item: DealItem) {
        tabs.removeAllViews()
        item.catalogs.forEach { catalog ->
            tabs.addView(TextView(context).apply {
                text = catalog.DisplayItemName
                setPadding(24, 0, 24, 0)
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
                setOnClickListener {
                    val param = hashMapOf<String, Any>("SeqNo" to catalog.SeqNo, "IsRecentlyOrder" to catalog.IsRecentlyOrder)
                    AppEvents.post(AppEvents.EventType.IAC_MART_CHANGE.apply { obj = Pair(300, param) })
                }
            }, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
    }
}
