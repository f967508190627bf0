package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.databinding.CpcInfoPopupBinding2
import kotlin.math.roundToInt

// CPC 광고 리스트 스크롤 인지해서 스크롤 Bar 갱신 & 팝업 창 닫힘 처리 listener
class CpcListScrollListener(private val binding: CpcInfoPopupBinding2) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val listCount = recyclerView.adapter?.itemCount ?: return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        // Converts the index to a count, so NO_POSITION (-1) becomes 0.
        val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition() + 1
        // Percent of items seen, e.g. last full index 2 of 10 items gives 3/10*100 = 30.
        val range = (lastVisibleItem.toFloat() / listCount * 100).roundToInt()

        // 스크롤 Bar 업데이트
        binding.pbCpcListScrollBar.secondaryProgress = range
        // Primary progress fills only once the last item is fully visible.
        binding.pbCpcListScrollBar.progress = if (range < 100) 0 else 100

        // 팝업 창 닫힘 처리
        binding.clCpcInfoContainer.visibility = View.GONE
    }
}
