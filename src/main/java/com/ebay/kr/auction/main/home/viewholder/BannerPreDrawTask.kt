package com.ebay.kr.auction.main.home.viewholder

import android.content.res.Resources
import android.view.View
import com.ebay.kr.mage.common.AppEnvironment
import com.ebay.kr.mage.ui.widget.LottieAnimationViewEx
import kotlin.jvm.internal.Ref

/**
 * 베너 Touch Event 처리를 위한 doOnPreDraw 작업
 * 베너 가로 스크롤 설정, Touch Event Listener 등록
 *
 * @property view 베너 LottieAnimationView
 * @property holder 홈 > 상단 배너 ViewHolder
 */
class BannerPreDrawTask(
    private val view: LottieAnimationViewEx,
    private val holder: HomeAdvertisementBannerViewHolder
) : Runnable {

    /**
     * Runs before drawing, so the banner and its parent already have measured widths.
     */
    override fun run() {
        // Without a View parent the width counts as 0, so xMax becomes zero or negative.
        val parentWidth = (view.parent as? View)?.width ?: 0

        // 베너 MotionLayout 가로 최대 스크롤
        val xMax = Ref.IntRef()
        xMax.element = parentWidth - view.width
        // On screens wider than 411dp, half the width beyond 411dp is taken off the range.
        // Example: parent 1200px at density 2.625 gives 1078px, so 122 remains and 61 is
        // subtracted.
        if (AppEnvironment.screenWidthDp > 411) {
            val restDp = parentWidth - (Resources.getSystem().displayMetrics.density * 411).toInt()
            val flexibleDp = restDp / 2
            xMax.element -= flexibleDp
        }

        // Touch Event Listener 등록
        view.setOnTouchListener(BannerTouchListener(holder, xMax))
    }
}
