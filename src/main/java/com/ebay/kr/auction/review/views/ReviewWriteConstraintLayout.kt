/*
 * A ConstraintLayout that adds one custom drawable state while it is marked as written, so
 * state-aware drawables can change; it offers only the XML-inflation constructor.
 */
package com.ebay.kr.auction.review.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

class ReviewWriteConstraintLayout : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * 리뷰작성됨.
     */
    private var isWritten = false

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved because mergeDrawableStates needs room to append STATE_WRITE.
        val drawableState =
            super.onCreateDrawableState(extraSpace + 1)
        if (isWritten) {
            mergeDrawableStates(drawableState, STATE_WRITE)
        }
        return drawableState
    }

    /**
     * 작성 설정.
     */
    fun setWritten(isWritten: Boolean) {
        this.isWritten = isWritten
        // Makes onCreateDrawableState run again so the new flag takes effect.
        refreshDrawableState()
    }

    companion object {
        // 리뷰 작성됨 상태 attr
        private val STATE_WRITE = intArrayOf(2130969764)
    }
}
