/*
 * Shows a brand grid that reveals its entries in pages of twelve, growing the nested list by one
 * page each time the "more" label is tapped. Binding works out the page count, labels progress as
 * current/total and fills a nested ListAdapter2 with every entry up to the end of the current
 * page. onMoreClicked advances the page position, rebuilds the list and hides the more group once
 * every entry is shown. The page position lives on CyteroBannerRowData, so a rebind keeps the
 * expanded state, but maxIndex lives on the holder and is only set by bindItemOnBinding.
 */
package com.ebay.kr.auction.main.cytero.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.cytero.CyteroBannerRowData
import app.cytero.CyteroBannerRowItemData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.CyteroBrandGridBinding
import com.ebay.kr.auction.smiledelivery.viewholders.BindingViewHolder
import com.ebay.kr.mage.arch.list.DiffItem
import com.ebay.kr.mage.arch.list.ListAdapter2
import com.ebay.kr.mage.arch.list.ViewHolderFactory
import com.ebay.kr.mage.core.tracker.Tracker

class CyteroBrandViewHolder2(parent: ViewGroup) :
    BindingViewHolder<DiffItem<*>, CyteroBrandGridBinding>(createBinding(parent)) {

    /**
     * Total page count from the last bind; onMoreClicked reads it for the label's denominator.
     */
    private var maxIndex = 0
    /**
     * Entries per page; the page count and buildPage's cut-off both derive from it.
     */
    private val MAX_ROW = 12
    /**
     * Built on first access from init; entries are mapped to CyteroBrandViewHolder through
     * CyteroBrandItemMatcher and CyteroBrandViewHolderFactory.
     */
    private val adapter: ListAdapter2 by lazy {
        val factory = ViewHolderFactory()
        factory.addMapper(factory.Mapper(CyteroBrandViewHolder::class, CyteroBrandItemMatcher(), CyteroBrandViewHolderFactory()))
        ListAdapter2(factory)
    }

    init {
        binding.rvBrandGrid.setAdapter(adapter)
    }

    override fun bindItemOnBinding(binding: CyteroBrandGridBinding, itemData: DiffItem<*>) {
        val item = itemData as CyteroBannerRowData
        // A null list counts as zero entries and zero pages. The next step is ceiling division: 25
        // entries give 2 + 1 = 3 pages, and 24 give exactly 2.
        val itemCount = item.data?.size ?: 0

        // 페이징 수
        maxIndex = (itemCount / MAX_ROW) + if (itemCount % MAX_ROW > 0) 1 else 0

        // The first page is index 0, so with 3 pages the label reads 1/3.
        binding.tvCyteroMore.text =
            binding.tvCyteroMore.context.getString(R.string.cytero_more, "${item.currentIndex + 1}/${maxIndex}" )
        // The listener gets the same row, label, holder, count and binding that onMoreClicked
        // takes.
        binding.tvCyteroMore.setOnClickListener(
            CyteroItemClickListener(
                item,
                binding.tvCyteroMore,
                this,
                itemCount,
                binding
            )
        )


        val page = buildPage(item)
        // A page shorter than the whole list means entries remain, so the more group shows on a
        // bordered background; otherwise it is hidden on a plain rounded one.
        if (page.size != itemCount) {
            binding.gMore.visibility = View.VISIBLE

            binding.rvBrandGrid.setBackgroundResource(R.drawable.bg_eeeeee_line_all_8dp)
        } else {
            binding.gMore.visibility = View.GONE
            binding.rvBrandGrid.setBackgroundResource(R.drawable.bg_ffffff_radius_8dp)
        }

        adapter.setItems(page)
    }

    // 현재 페이지까지의 아이템 목록
    fun buildPage(item: CyteroBannerRowData): ArrayList<DiffItem<CyteroBannerRowItemData>> {
        val page = arrayListOf<DiffItem<CyteroBannerRowItemData>>()
        item.data?.also {
            // Takes the smaller of the list's last index and the current page's last slot. With 30
            // entries at currentIndex 1, the slot is 2*12-1 = 23, so entries 0..23 show; at
            // currentIndex 2 the slot is 35, which exceeds 29, so 29 is used.
            val lastIndex =
                ((it.size - 1).takeIf { last -> (item.currentIndex + 1) * MAX_ROW - 1 > last }
                    ?: (item.currentIndex + 1) * MAX_ROW - 1)
            // An empty list gives lastIndex -1, so the range is empty and nothing is added.
            for (index in 0..lastIndex) {
                page.add(
                    CyteroBannerRowItemData(
                        it[index],
                        index
                    )
                )
            }
        }
        // Null data yields an empty list, which bind treats as fully shown.
        return page
    }

    companion object {
        private fun createBinding(parent: ViewGroup) : CyteroBrandGridBinding {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.cytero_brand_grid, parent, false)
            return CyteroBrandGridBinding.bind(itemView)
        }

        fun onMoreClicked(
            item: CyteroBannerRowData,
            text: TextView,
            viewHolder: CyteroBrandViewHolder2,
            itemCount : Int,
            binding: CyteroBrandGridBinding
        ) {
            // Position is stored on the row data so it survives rebinding.
            item.currentIndex += 1
            val currentIndex = item.currentIndex + 1
            // Moving from index 0 to 1 with 3 pages reads 2/3.
            text.text = text.context.getString(R.string.cytero_more, "${currentIndex}/${viewHolder.maxIndex}")
            val page = viewHolder.buildPage(item)
            viewHolder.adapter.setItems(page)

            // The more group is only hidden here, never shown again.
            if ( page.size >= itemCount) {
                binding.gMore.visibility = View.GONE
                binding.rvBrandGrid.setBackgroundResource(R.drawable.bg_ffffff_radius_8dp)
            }

            // Sends a fixed click event with no extra payload.
            Tracker.getInstance().sendTrackEvent(
                "/page/home/cytero",
                "click",
                "100004677",
                "utility",
                null
            )
        }
    }
}
