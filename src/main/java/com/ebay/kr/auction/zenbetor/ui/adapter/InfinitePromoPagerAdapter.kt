/*
 * Pages promotion cells in a ViewPager without end by reporting a huge page count and mapping each
 * page position back onto the list with a modulo. Each page inflates the subtitle item layout
 * straight into the pager and becomes its own page key, which destroyItem later removes.
 */
package com.ebay.kr.auction.zenbetor.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.display.viewdata.ViewData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ItemSubtitleBinding
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil

class InfinitePromoPagerAdapter(private val list: List<ViewData.PromotionViewData.PromotionCellData>): PagerAdapter() {
    // Practically endless paging; positions wrap around the list
    override fun getCount(): Int {
        return Int.MAX_VALUE
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The key that instantiateItem returns is the page view itself, so equality is enough to
        // match them.
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Passing true attaches the inflated root to the container, so no separate addView is
        // needed. The list must be non-empty because the next line divides by its size.
        val binding = DataBindingUtil.inflate<ItemSubtitleBinding>(LayoutInflater.from(container.context), R.layout.item_subtitle, container, true)
        // Wraps the page index onto the list; with 3 cells, position 7 shows 7 % 3 = 1.
        binding.data = list[position % list.size]
        binding.adapter = this

        return binding.root
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Removes the view that instantiateItem attached, since that view was also the page key.
        container.removeView(obj as View)
    }
}
