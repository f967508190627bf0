/*
 * Makes its item view take every column of a StaggeredGridLayoutManager by marking its layout
 * params as full span.
 */
package com.ebay.kr.auction.view.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 리스트의 Span을 모두 차지하도록 만들어주는 StaggeredGridLayoutManager 뷰홀더.
 */
class StaggeredFullSpanViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var isStaggeredGridLayout: Boolean = true

    /**
     * 현재 뷰홀더가 Span을 모두 차지하도록 LayoutParams를 수정한다.
     */
    fun applyFullSpan() {
        if (this.isStaggeredGridLayout) {
            // Reuses the params when they are already staggered-grid params; otherwise, including
            // null, they are replaced by new MATCH_PARENT by WRAP_CONTENT params, dropping any
            // other settings.
            val layoutParams = itemView.layoutParams
                    ?.let { it as? StaggeredGridLayoutManager.LayoutParams }
                    ?: StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            layoutParams.isFullSpan = true

            // 변경된 LayoutParams 적용
            itemView.layoutParams = layoutParams
        }
    }
}
