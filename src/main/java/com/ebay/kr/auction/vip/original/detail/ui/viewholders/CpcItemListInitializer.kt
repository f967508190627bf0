/*
 * Returns, when invoked, the CPC item list from a CpcItemListViewHolder2 binding, with a
 * right-edge divider decoration and a CpcListScrollListener for the same binding attached.
 */
package com.ebay.kr.auction.vip.original.detail.ui.viewholders

import androidx.recyclerview.widget.RecyclerView
import com.ebay.kr.auction.databinding.CpcInfoPopupBinding2
import com.ebay.kr.auction.vip.original.detail.ui.utils.RightEdgeDividerDecoration

// CpcItemListViewHolder2를 위한 RecyclerView 초기화
class CpcItemListInitializer(private val viewHolder: CpcItemListViewHolder2) : () -> RecyclerView {
    override fun invoke(): RecyclerView {
        val binding = viewHolder.binding
        // Each call adds another decoration and another listener, so repeated calls stack them.
        return binding.rvCpcItemList.apply {
            addItemDecoration(RightEdgeDividerDecoration(context))

            // 스크롤 이벤트 핸들러
            addOnScrollListener(
                CpcListScrollListener(
                    binding,
                ),
            )
        }
    }
}
