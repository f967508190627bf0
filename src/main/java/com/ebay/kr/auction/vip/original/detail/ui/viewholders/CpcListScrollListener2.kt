/*
 * Tracks how far the CPC carousel has scrolled. The secondary progress shows the share of items
 * fully seen, the primary progress fills only at the end, and any scroll hides the floating CPC
 * container.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.databinding.CpcInfoBinding
import kotlin.math.roundToInt

internal class CpcListScrollListener2(private val binding: CpcInfoBinding) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val adapter = recyclerView.adapter ?: return
        val itemCount = adapter.itemCount
        val lm = recyclerView.layoutManager as? GridLayoutManager ?: return
        // Adding 1 turns the position into a count; when no item is fully visible (-1), it gives
        // 0.
        val lastVisible = lm.findLastCompletelyVisibleItemPosition() + 1

        // Example: with 10 items and last fully visible position 4, this gives 5 / 10 * 100 = 50.
        val progress = (lastVisible / itemCount.toFloat() * 100).roundToInt()
        binding.pbCpcListScrollBar.secondaryProgress = progress
        binding.pbCpcListScrollBar.progress = if (progress < 100) {
            0
        } else {
            100
        }
        binding.clCpcInfoContainer.visibility = View.GONE  // 스크롤 시 CPC 플로팅 숨기기
    }
}
