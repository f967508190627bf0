/*
 * Maps a scroll offset to one of several banner slots that split the usable screen height, then
 * slides a target view's top margin to show that banner. attachTo must run first: it sets the weak
 * view reference, banner count and derived heights. animateToBanner then throttles calls and picks
 * a slot from the view's vertical center. It starts a BannerAnimation that reads viewHeight and
 * the view back from this scroller, and records the new index.
 */
package com.ebay.kr.auction.vip.original.detail.ui.utils

import android.view.View
import androidx.core.view.animation.PathInterpolatorCompat
import com.ebay.kr.mage.common.extension.getScreenHeight
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

class BannerScroller {
    companion object {
        private const val BANNER_ANIM_DURATION = 250L
        private const val THROTTLE_TIME = 150L
    }
    private var displayHeight = 0 // 상태바를 제외한 화면 높이
    var viewHeight = 0 // 마진이 적용될 대상 뷰 높이
    private var bannerSize = 0 // 배너 갯수
    private var viewHeightHalf = 0 // 대기열 배너 판단위한 값
    private var targetDisplayY = 0 // 한 배너 해당 높이
    private var currentBannerIndex = 0 // 현재 배너 인덱스

    private var lastRunTime = 0L

    private val bannerInterpolator = PathInterpolatorCompat.create(.4f, 0f, .2f, 1f)

    lateinit var targetViewWeak: WeakReference<View>

    fun attachTo(bannerSize: Int, targetView: View) {
        currentBannerIndex = 0 // 배너 초기화 시 항상 0임

        targetViewWeak = WeakReference(targetView)
        this.bannerSize = bannerSize
        // Screen height minus status bar is measured only on the first attachTo; later calls reuse
        // it.
        if (displayHeight <= 0) {
            targetView.context.let {
                val displayHeight = it.getScreenHeight()

                val statusBarId = it.resources.getIdentifier("status_bar_height", "dimen", "android")
                // A missing status_bar_height resource counts as zero height.
                val statusBarHeight = if (statusBarId > 0) it.resources.getDimensionPixelSize(statusBarId) else 0


                this@BannerScroller.displayHeight = displayHeight - statusBarHeight
            }
        }

        // Uses the declared layout height, not a measured one.
        viewHeight = targetView.layoutParams.height
        viewHeightHalf = (viewHeight / 2f).roundToInt()
        // E.g. usable height 2000 with 4 banners gives 500 px per slot.
        targetDisplayY = displayHeight / bannerSize
    }

    fun animateToBanner(offsetY: Int) {
        val currentTime = System.currentTimeMillis()
        // Ignores single banners and calls within 150 ms of the last accepted one; rejected calls
        // leave the timestamp unchanged.
        if (bannerSize < 2 || lastRunTime > currentTime - THROTTLE_TIME) {
            return
        }
        lastRunTime = currentTime

        val targetView = targetViewWeak.get() ?: return

        val offsetYCenter = offsetY + viewHeightHalf
        val targetBannerIndex = if (offsetYCenter > 0 && offsetYCenter < displayHeight) {
            // Slots count up from the bottom: with height 2000, slot 500 and center 1700,
            // (2000-1700)/500 = 0; center 400 gives 3.
            val newTargetBannerIndex = (displayHeight - offsetYCenter) / targetDisplayY
            if (currentBannerIndex == newTargetBannerIndex) { // 현재 배너와 같을때
                -1
            } else { // 현재 배너와 다를때
                newTargetBannerIndex
            }
        } else -1

        if (targetBannerIndex > -1) {
            // Stops a running slide so two animations don't write the margin at once.
            targetView.animation?.cancel()

            val isDirectionUp = currentBannerIndex < targetBannerIndex // 업 다운 나타냄
            val direction = if (isDirectionUp) {
                -1
            } else {
                1
            }

            // isGoUp.. targetBannerIndex-1, targetBannerIndex+1
            val targetMargin = (viewHeight * if(isDirectionUp) {// 업유무에 따라 배너 그 위에 또는 그 아래 배너의 index를 의미함
                (targetBannerIndex-1) // index를 0부터 시작함으로
            } else {
                (targetBannerIndex+1)
            }) * -1
            // E.g. viewHeight 100, moving up from 1 to 2: start margin -100, sign -1, ending at
            // -200; moving down from 2 to 1 starts at -200 and ends at -100.
            val animation = BannerAnimation(this@BannerScroller, targetMargin, direction)
            animation.duration = BANNER_ANIM_DURATION
            animation.interpolator = bannerInterpolator
            targetView.startAnimation(animation)
            // Recorded at start, so further offsets in the same slot are ignored even while the
            // slide runs.
            currentBannerIndex = targetBannerIndex
        }
    }
}
