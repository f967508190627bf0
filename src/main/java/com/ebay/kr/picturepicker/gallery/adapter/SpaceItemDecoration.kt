/*
 * Adds 2 px of spacing to the left, right and bottom of each grid item, and to the top only for
 * layout positions 0 to 2. Rows further down are separated by the bottom offset of the item above.
 */
package com.ebay.kr.picturepicker.gallery.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 사진선택팝업아탭터 아이템간격제어
 */
class SpaceItemDecoration : RecyclerView.ItemDecoration() {
    private val space = 2 // 아이템 간격(px)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = space
        outRect.right = space
        outRect.bottom = space

        //상단의 간격선정
        if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 1 || parent.getChildLayoutPosition(view) == 2) {
            outRect.top = space // 첫 수평열의 상단에 간격을 두껍게 요구.
        } else {
            outRect.top = 0
        }
    }
}
