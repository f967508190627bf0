/*
 * Draws one notice group: a title plus one inflated text row per line of content. Spacing depends
 * on where the group sits among itemCount groups, which the factory supplies, and on each line's
 * index. As a result, the last line of the last group gets no bottom gap, and every group but the
 * last gets a larger gap below it.
 */
package com.ebay.kr.auction.main.cytero.viewholder

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.cytero.CyteroNoticeItemData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.CyteroNoticeListBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem

internal class CyteroNoticeListViewHolder(
    group: ViewGroup,
    private val itemCount: Int
) : BindingViewHolder<DiffItem<*>, ViewBinding>(createBinding(group)) {

    companion object {
        private fun createBinding(group: ViewGroup): CyteroNoticeListBinding {
            val itemView = LayoutInflater.from(group.context).inflate(R.layout.cytero_notice_list, group, false)

            return CyteroNoticeListBinding.bind(itemView)
        }
    }

    override fun bindItemOnBinding(binding: ViewBinding, item: DiffItem<*>) {
        val cyteroNoticeBinding = binding as CyteroNoticeListBinding
        val cyteroNoticeListItem = item as CyteroNoticeItemData

        val guide = cyteroNoticeListItem.data

        cyteroNoticeBinding.tvCyteroNoticeTitle.setText(guide.Title)
        // Rows from an earlier bind are dropped so a recycled holder doesn't stack old lines.
        cyteroNoticeBinding.llCyteroNoticeList.removeAllViews()

        guide.List.forEachIndexed { index, content ->
            val newNoticeItemListBinding = (itemView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.cytero_notice_item_list, null)
            val tvCyteroNoticeList = newNoticeItemListBinding.findViewById<TextView>(R.id.tvCyteroNoticeList)
            tvCyteroNoticeList.setText(content)

            if (position != itemCount - 1 || index != guide.List.size - 1) {
                tvCyteroNoticeList.setPadding(0, 0, 0, Math.round(4 * Resources.getSystem().displayMetrics.density))
            }

            cyteroNoticeBinding.llCyteroNoticeList.addView(newNoticeItemListBinding)
        }

        // Only groups before the last get 12dp; a single group, or the last one, is reset to 0 so
        // a recycled holder loses earlier padding.
        if (itemCount > 1 && position < itemCount - 1) {
            cyteroNoticeBinding.root.setPadding(0, 0, 0, Math.round(12 * Resources.getSystem().displayMetrics.density))
        } else {
            cyteroNoticeBinding.root.setPadding(0, 0, 0, 0)
        }
    }
}
