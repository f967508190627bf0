/*
 * Shows best-pick cells in a ViewPager with one page per cell and no wrapping. Each page inflates
 * the best-pick cell layout, attaches it to the pager, and returns the root view as the page key.
 * destroyItem removes that same view when the pager discards the page.
 */
package com.ebay.kr.auction.zenbetor.ui.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import app.display.viewdata.ViewData
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ProductItemBinding3
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil

class PromoPagerAdapter(private val list: List<ViewData.BestPickViewData.BestPickCellData>): PagerAdapter() {

    override fun getCount(): Int {
        return list.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ProductItemBinding3>(LayoutInflater.from(container.context), R.layout.home_shopping_row_best_pick_cell, container, true)
        // The position indexes the list directly, which stays in range because getCount equals the
        // list size.
        binding.setData(list[position])
        binding.adapter = this

        return binding.root
    }

    /**
     * The obj argument is the root view returned by instantiateItem, so casting it to View holds.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
