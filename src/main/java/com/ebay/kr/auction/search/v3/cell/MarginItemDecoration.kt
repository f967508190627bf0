package com.ebay.kr.auction.search.v3.cell

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView에 조건부 가로 margin을 적용하는 ItemDecoration
 *
 * 마지막 항목을 제외한 모든 항목의 오른쪽에 margin을 적용합니다.
 *
 * @param context Context
 * @param marginRes margin dimen 리소스 ID
 */
internal class MarginItemDecoration(
    context: Context,
    @DimenRes marginRes: Int
) : RecyclerView.ItemDecoration() {

    private val margin: Int = context.resources.getDimensionPixelOffset(marginRes)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // With no adapter the count falls back to 1, so no view gets a margin.
        val itemCount = parent.adapter?.itemCount ?: 1
        val position = parent.getChildAdapterPosition(view)

        // Only the last item has no right margin. With 3 items, positions 0 and 1 get it and
        // position 2 does not.
        if (position < itemCount - 1) {
            outRect.right = margin
        }
    }
}
