/*
 * Supplies one AuctionCyteroFragment per entry of indicatorTitles and passes each a tab index in
 * its POSITION argument. FragmentStatePagerAdapter creates and restores these fragments as pages
 * change.
 */
package com.ebay.kr.auction.cytero

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * my cytero view pager adapter
 */
class CyteroPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getItem(i: Int): Fragment {
        val repeatSize = indicatorTitles.size
        // Shifts the page back by one and wraps it. With two titles, i=0 gives -1+2=1, i=1 gives 0
        // and i=2 gives 1. With no titles the position is 0.
        val position = if (repeatSize == 0) 0 else (i - 1).let { if (it < 0) it + repeatSize else it % repeatSize }

        val f = AuctionCyteroFragment()
        val bundle = Bundle()
        bundle.putInt("POSITION", position)
        f.arguments = bundle
        return f
    }

    override fun getCount(): Int {
        return indicatorTitles.size
    }

    /**
     * Its size is both the page count and the wrap size used in getItem.
     */
    val indicatorTitles: Array<String> = arrayOf("내 e쿠폰", "선물한 e쿠폰")
}
