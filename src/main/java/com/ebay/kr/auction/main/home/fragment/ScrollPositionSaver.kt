/*
 * Saves the list's scroll state on the fragment as contentScrollPosition.
 */
package com.ebay.kr.auction.main.home.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.ebay.kr.auction.databinding.RefreshListBinding3

class ScrollPositionSaver(private val fragment: HomeFragment) :
    (RefreshListBinding3) -> Unit {
    override fun invoke(binding: RefreshListBinding3) {
        val child = binding.rvList.getChildAt(0)
        // Nothing is saved while the list has no attached children, so the earlier value stays; a
        // layout manager that is not a LinearLayoutManager stores null.
        if (child != null) {
            val layoutManager = binding.rvList.getLayoutManager()
            fragment.contentScrollPosition =
                (layoutManager as? LinearLayoutManager)?.onSaveInstanceState()
        }
    }
}
