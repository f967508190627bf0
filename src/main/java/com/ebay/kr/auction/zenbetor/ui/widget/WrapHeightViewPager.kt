/*
 * A ViewPager that takes its height from its first child. The child is measured with unlimited
 * height, and that height is then forced exactly onto the pager. With no children, the incoming
 * measure spec is used unchanged.
 */
package com.ebay.kr.auction.zenbetor.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

class WrapHeightViewPager : ViewPager {

    /**
     * 첫 번째 자식의 높이를 기준으로 높이를 조절해주기 위한 ViewPager입니다.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val view = getChildAt(0)
        if (view != null) {
            // UNSPECIFIED lets the child report its natural height; a child needing 420 px
            // measures 420 whatever the pager's spec was.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(view.measuredHeight, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
