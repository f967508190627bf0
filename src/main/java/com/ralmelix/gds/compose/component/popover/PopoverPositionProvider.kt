package com.ralmelix.gds.compose.component.popover

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * 앵커 영역을 기준으로 팝오버의 위치를 계산하는 커스텀 포지션 프로바이더입니다.
 *
 * [PopoverPosition] 설정에 따라 팝오버를 앵커의 상단 또는 하단에 배치합니다.
 * 하단 배치 시에는 앵커의 왼쪽 하단 모서리를 기준으로 하며, 상단 배치 시에는
 * 앵커의 왼쪽 상단 모서리에서 팝오버 content 높이만큼 위로 이동시킨 지점을 기준으로 합니다.
 *
 * @param popoverPosition 팝오버의 배치 위치 ([PopoverPosition.Top] 또는 [PopoverPosition.Bottom])
 * @param contentOffset 팝오버를 추가로 이동시킬 오프셋 (기준 앵커 좌표에 더해짐)
 * @param density 픽셀 변환 등 DP↔PX 변환에 사용되는 밀도 정보
 */

@Immutable
internal data class PopoverPositionProvider(
    private val popoverPosition: PopoverPosition,
    private val contentOffset: DpOffset,
    private val density: Density,
    private val safeTopPx: Int,
    private val safeBottomPx: Int
) : PopupPositionProvider {
    /**
     * 팝오버의 최종 위치 좌표를 계산합니다.
     *
     * [popoverPosition]이 [PopoverPosition.Bottom]이면 기준 좌표를 앵커의 하단으로 설정하고,
     * 그 외에는 앵커 상단에서 팝오버 높이만큼 위로 올립니다.
     * 이후 [contentOffset]을 개별 픽셀 단위로 변환하여 추가로 오프셋합니다.
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // Both base points use the anchor's left edge; only the y differs.
        val basePosition = if (popoverPosition == PopoverPosition.Bottom) {
            IntOffset(x = anchorBounds.left, y = anchorBounds.bottom)
        } else {
            IntOffset(x = anchorBounds.left, y = anchorBounds.top)
        }

        val offsetPosition = if (popoverPosition == PopoverPosition.Bottom) {
            IntOffset(
                x = with(density) { contentOffset.x.roundToPx() },
                y = with(density) { contentOffset.y.roundToPx() }
            )
        } else {
            // Subtracting the content height lines the popover's bottom edge up with the anchor
            // top. For example, top 500, height 120 and an 8.dp offset at density 2 give 500 - 120
            // + 16 = 396.
            IntOffset(
                x = with(density) { contentOffset.x.roundToPx() },
                y = -popupContentSize.height + with(density) { contentOffset.y.roundToPx() }
            )
        }
        val calculatedPosition = basePosition + offsetPosition

        // 세로 위치를 상단/하단 안전 영역 안으로 제한합니다.
        val minY = safeTopPx
        // Keeps the bottom edge above the bottom safe area. For example, a window of 2000,
        // safeBottom 100 and a height of 300 give maxY 1600.
        val maxY = windowSize.height - safeBottomPx - popupContentSize.height

        // A popover taller than the space between the safe areas makes maxY less than minY.
        // coerceIn would then throw, so the popover is pinned to the top safe edge instead.
        val clampedY = if (maxY >= minY) {
            calculatedPosition.y.coerceIn(minY, maxY)
        } else {
            minY
        }

        // Only y is clamped. x stays at anchor left plus the offset, whatever the layoutDirection.
        return IntOffset(
            x = calculatedPosition.x,
            y = clampedY
        )
    }

}
