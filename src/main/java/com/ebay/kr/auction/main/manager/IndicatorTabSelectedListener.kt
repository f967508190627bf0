package com.ebay.kr.auction.main.manager

import android.widget.ImageView
import com.ebay.kr.auction.R
import com.google.android.material.tabs.TabLayout

/**
 * Lights the dot of the selected indicator tab (run) and dims the one left (ready), the same
 * drawables the popup sets when it builds the tabs.
 */
class IndicatorTabSelectedListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.customView?.findViewById<ImageView>(R.id.tabItemIndicator)?.setBackgroundResource(R.drawable.shape_circle_run)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView?.findViewById<ImageView>(R.id.tabItemIndicator)?.setBackgroundResource(R.drawable.shape_circle_ready)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}
}
