/*
 * Renders category header entries as single-line, ellipsized text rows, and highlights the entry
 * whose name matches the header's current title. Each row is built in code instead of being
 * inflated from a layout. The item is stored in the view's tag, so the view carries the entry it
 * shows.
 */
package com.ebay.kr.auction.common

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ebay.kr.auction.R
import com.ebay.kr.auction.gnb.ui.navi.category.data.CategoryHeaderChild

internal class CategoryHeaderAdapter(
    private val header: AuctionAppHeader,
    context: Context,
    list: List<CategoryHeaderChild>,
) : ArrayAdapter<CategoryHeaderChild>(
    context,
    android.R.layout.simple_list_item_2,
    list,
) {
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {

        // convertView is not reused, so a new TextView is created on every call; a null item gives
        // an empty label.
        val item = getItem(position)
        val label = item?.name ?: ""

        // Converts dp to px with the system density. At density 2.0, the 16dp side padding becomes
        // 32px and the 36dp row height becomes 72px.
        val hpx = (16 * Resources.getSystem().displayMetrics.density).toInt()
        val vpx = (36 * Resources.getSystem().displayMetrics.density).toInt()

        val color = if (label == header.headerTitle) R.color.white else R.color.auction_color_000000

        return TextView(context).apply {
            setTextColor(ContextCompat.getColor(context, color))
            text = label
            tag = item
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
            setPadding(hpx, 0, hpx, 0)
            isSingleLine = true
            ellipsize = TextUtils.TruncateAt.END
            gravity = Gravity.CENTER_VERTICAL
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = vpx
            setBackgroundResource(R.drawable.auction_selector_round_button)
        }
    }
}
