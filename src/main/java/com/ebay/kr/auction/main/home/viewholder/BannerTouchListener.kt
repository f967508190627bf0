package com.ebay.kr.auction.main.home.viewholder

import android.view.MotionEvent
import android.view.View
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.ContentBannerBinding
import com.ebay.kr.mage.concurrent.AppDispatchers
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * 베너 Touch Event Listener
 *
 * @property holder 홈 > 상단 배너 ViewHolder
 * @property xMax 베너 MotionLayout 가로 최대 스크롤값
 */
class BannerTouchListener(
    private val holder: HomeAdvertisementBannerViewHolder,
    private val xMax: Ref.IntRef
) : View.OnTouchListener {

    // 베너 MotionLayout 가로 최소 스크롤
    private val xMin = 0F

    override fun onTouch(
        view: View,
        event: MotionEvent
    ): Boolean {

        // The raw action is compared, so multi-touch action codes fall through to the else branch.
        when (event.action) {
            // Touch Down 이벤트 대응
            MotionEvent.ACTION_DOWN -> {
                // 스크롤 애니메이션 동작 중에는 touch event가 들어와도 처리하지 않음
                if (holder.isRunningAnimation) {
                    // Returning false on the down event means the rest of this gesture is not
                    // delivered to this listener.
                    return false
                }

                // 스크롤 초기화
                holder.cancelInitMotionAnimation()

                // view 기준점과 touch 좌표 사이의 거리 저장
                holder.widgetInitialX = view.x
                holder.widgetInitialY = view.y
                // These offsets turn later raw touch coordinates into view positions, as rawX +
                // widgetDX.
                holder.widgetDX = view.x - event.rawX
                holder.widgetDY = view.y - event.rawY

                // 가로/세로 일정 거리 이상의 Drag가 이루어지기 전에는 스크롤 방향 지정하지 않음
                holder.scrollOrientationType = HomeAdvertisementBannerViewHolder.ScrollOrientation.READY

                // 스크롤 방향이 결정되기 전에 view pager가 스크롤되지 않도록 설정
                holder.blockViewPagerHorizontalSwipe(true)

                // 터치되는 순간 배너 Motion Layout 스크롤 처리를 할 수 있도록 준비
                (holder.binding as ContentBannerBinding).mlRootLayout.setTransition(R.id.transition_banner)
                (holder.binding as ContentBannerBinding).mlRootLayout.progress = 0F
            }

            // Touch Move 이벤트 대응
            MotionEvent.ACTION_MOVE -> {
                // touch event에 따라 배너 view 최대 스크롤 가능 범위 설정
                holder.xDistance = (event.rawX + holder.widgetDX)
                holder.xDistance = maxOf(xMin, holder.xDistance)
                // The minimum is applied last, so if xMax is negative the result is xMax.
                holder.xDistance = minOf(xMax.element.toFloat(), holder.xDistance)

                // touch event에 따른 세로 이동 거리 저장
                holder.yDistanc = (event.rawY + holder.widgetDY)

                // 스크롤 방향 결정 위해 변화량의 절댓값 계산
                val xLength = abs(holder.xDistance - holder.widgetInitialX)
                // The vertical distance is not clamped, unlike the horizontal one.
                val yLength = abs(holder.yDistanc - holder.widgetInitialY)

                // 스크롤 방향이 결정되기 전에 view pager가 스크롤되지 않도록 설정
                holder.blockViewPagerHorizontalSwipe(true)

                // A drag over 10px picks an axis. The axis is reset only on a down event, so a
                // vertical gesture never becomes horizontal.
                if (xLength > 10F && holder.scrollOrientationType !== HomeAdvertisementBannerViewHolder.ScrollOrientation.VERTICAL) {
                    holder.scrollOrientationType = HomeAdvertisementBannerViewHolder.ScrollOrientation.HORIZONTAL

                    // Drag 동작에 따라 MotionLayout Animation 스크롤 적용
                    try {
                        // Progress is inverted and kept strictly inside 0 and 1. Example: xMax 200
                        // and xDistance 95 give 95 / 190 = 0.5, so progress is 0.5.
                        val position = minOf(
                            maxOf(holder.xDistance / (xMax.element.toFloat() - 10), 0.0001F),
                            0.9999F
                        )
                        (holder.binding as ContentBannerBinding).mlRootLayout.progress = 1 - position
                    } catch (_: Throwable) {
                    }
                }

                // 가로 방향 행동을 결정한 후에는 세로 방향 행동을 결정할 수 없도록 로직 설정
                if (yLength > 10F && holder.scrollOrientationType !== HomeAdvertisementBannerViewHolder.ScrollOrientation.HORIZONTAL) {
                    // Once the drag is vertical the event is left unconsumed and the pager is
                    // unblocked.
                    holder.scrollOrientationType = HomeAdvertisementBannerViewHolder.ScrollOrientation.VERTICAL

                    // 스크롤 방향이 세로로 결정되는 순간 view pager가 스크롤되도록 'NOT' 설정
                    holder.blockViewPagerHorizontalSwipe(false)
                    return false
                }
            }

            // Touch Up, Touch Cancel 이벤트 대응
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 스크롤 방향 차단 해제
                // touch event로 인해 터치된 곳이 배너가 아니더라도 가로 view pager는 스크롤이 되도록 진행해야 하기 때문
                holder.blockViewPagerHorizontalSwipe(false)

                // READY means neither axis moved more than 10px, so the touch counts as a tap.
                if (holder.scrollOrientationType == HomeAdvertisementBannerViewHolder.ScrollOrientation.READY) { // touch만 이루어졌을 경우, 즉 배너를 스크롤을 하지 않은 경우
                    // 베너 클릭시 화면에 여러 레이아웃 표시
                    holder.clickToolTip()
                } else { // 배너가 스크롤된 경우
                    // Drag 동작에 따라 MotionLayout Animation 스크롤 적용
                    try {
                        // Unlike the move step, this ratio uses the full xMax and is not inverted.
                        // Example: 100 / 200 = 0.5.
                        val progress = holder.xDistance / xMax.element

                        // The transition is started on the ui dispatcher.
                        CoroutineScope(AppDispatchers.ui).launch {
                            // 스크롤 값에 따라 베너 Animation 완결 혹은 애니메이션 상태 초기화
                            val layout = (holder.binding as ContentBannerBinding).mlRootLayout

                            // Below 0.68 of the range the animation completes to its end;
                            // otherwise it returns to the start.
                            if (progress < 0.68) {
                                layout.transitionToEnd()
                            } else {
                                layout.transitionToStart()
                            }
                        }
                    } catch (_: Throwable) {
                    }
                }
            }

            // 그 외 이벤트는 처리하지 않음
            else -> return false
        }

        // 다른 이벤트 Listener가 반응하지 않도록 상위 view Event를 불용 처리
        return true
    }
}
