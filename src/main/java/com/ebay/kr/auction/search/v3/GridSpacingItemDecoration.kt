/*
 * Gives grid cells horizontal spacing based on the span column they sit in, with no vertical
 * spacing. getItemOffsets reads the span index and size from the item's layout params, then gives
 * each outer edge a full margin and splits the gutter between neighbours. Multi-span items,
 * full-span staggered items and items with other layout params get zero offsets.
 */
package com.ebay.kr.auction.search.v3

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ebay.kr.auction.common.AuctionItemDecoration

class GridSpacingItemDecoration: AuctionItemDecoration() {
    // 컬럼 수
    private var columns = 2

    /**
     * Six density-independent pixels converted to pixels; at density 3 this is 18, and halfMargin
     * becomes 9.
     */
    private var margin = (6 * Resources.getSystem().displayMetrics.density).toInt()
    private var halfMargin = margin / 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        var isMaxSpanSize = false
        var spanIndex = 0

        when (val layoutParams = view.layoutParams) {
            is GridLayoutManager.LayoutParams -> {
                // Only single-span cells get spacing here, and items wider than one span stay
                // flush.
                isMaxSpanSize = layoutParams.spanSize == 1
                spanIndex = layoutParams.spanIndex
            }
            is StaggeredGridLayoutManager.LayoutParams -> {
                // 풀 스팬의 경우 처리제외, 중복라인의 경우 여백 적용하여 처리한다.
                isMaxSpanSize = !layoutParams.isFullSpan
                spanIndex = layoutParams.spanIndex
            }
        }

        // With margin 18, a two-column row gives the left cell 18 left and 9 right, and the right
        // cell 9 left and 18 right. That leaves a total gutter of 18, equal to each outer edge.
        if (isMaxSpanSize) {
            with(outRect) {
                // 세로여백
                top = 0
                bottom = 0

                spanIndex.let {
                    when {
                        it == 0 -> {
                            left = margin
                            right = halfMargin
                        }
                        // With columns fixed at 2, this branch never applies to a non-negative
                        // index, so any index other than 0 takes the last-column branch.
                        it < columns - 1 -> {
                            left = halfMargin
                            right = halfMargin
                        }
                        else -> {
                            left = halfMargin
                            right = margin
                        }
                    }
                }
            }
        } else {
            // Also reached when the layout params are neither grid type, since the flag keeps its
            // false default.
            with(outRect) {
                // 세로여백
                top = 0
                bottom = 0
                // 가로 여백
                left = 0
                right = 0
            }
        }
    }
}
