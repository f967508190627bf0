package com.ebay.kr.auction.oneday.fragment

import android.view.View
import com.ebay.kr.auction.databinding.MartOneDaySearchResultsBinding

/**
 * The back-to-top button of a one-day result list jumps to the first row.
 */
class OnTopClickListener(private val binding: MartOneDaySearchResultsBinding) : View.OnClickListener {
    override fun onClick(v: View?) {
        binding.rvList.scrollToTop()
    }
}
