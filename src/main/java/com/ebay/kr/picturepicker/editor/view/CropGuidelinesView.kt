/*
 * Shows and edits a crop frame over a bitmap, with the frame's edges kept in the shared CropEdge
 * coordinates. Every drawing step and hit test uses those edges inset by CORNER_MARKER_RADIUS. The
 * setters store the bitmap rect, the target ratio, whether the ratio is fixed and the minimum
 * sizes. fitCropToBitmap then places the edges from them, so it should run after setBitmapRect and
 * setAdjustRate. On ACTION_DOWN onTouchEvent picks a CropHandle and a touch offset, and each
 * ACTION_MOVE passes the offset point to that handle's updateCropGuidelines. onDraw dims the
 * bitmap outside the frame and draws the guidelines, the border and four corner icons.
 */
package com.ebay.kr.picturepicker.editor.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.ebay.kr.picturepicker.PickerResources
import com.ebay.kr.picturepicker.common.PictureConfig
import com.ebay.kr.picturepicker.editor.util.FloatTolerance
import com.ebay.kr.picturepicker.editor.util.dpToPx
import crop.CropEdge
import crop.CropHandle
import kotlin.math.abs

/**
 * 크롭 영역의 가이드라인을 표시하거나 크롭 영역을 조절하는 작업을 담당합니다.
 *
 * 너비와 높이의 비율값은 모두 0보다 큰 값이어야 합니다. 그 둘의 비율을 대표 비율값으로 설정하고,
 * `setFixedAspectRatio(true)` 메서드로 비율 고정을 활성화하면 크기를 조절하더라도 가로세로 비율을 유지합니다.
 *
 * @param context 컨텍스트 객체
 * @param attrs 초기 속성
 */
class CropGuidelinesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        View(context, attrs) {
    companion object {

        /**
         * Guideline modes for setGuidelinesMode; its range check relies on these being the
         * consecutive values 0 to 2.
         */
        const val GUIDELINES_OFF = 0
        const val GUIDELINES_ON_TOUCH = 1
        const val GUIDELINES_ON = 2

        /**
         * Touch radius in dp around corners and edges for picking a handle on ACTION_DOWN.
         */
        const val TARGET_RADIUS_DP = 36f
        const val SNAP_RADIUS_DP = 6f
        /**
         * Pixel threshold, compared against raw CropEdge coordinates, below which guidelines are
         * hidden and a touch inside the frame grabs the center first.
         */
        const val DEFAULT_SHOW_GUIDELINES_LIMIT = 100f

        /**
         * Inset in dp between the stored CropEdge coordinates and the frame that is drawn and
         * touched.
         */
        const val CORNER_MARKER_RADIUS = 9f

        /**
         * Reads only the shared CropEdge state, so it needs no instance; edges at 10 and 90 give a
         * width of 80, which is below 100, so it returns false.
         */
        @JvmStatic
        fun isCropLargeEnough() : Boolean {
            return !(Math.abs(CropEdge.LEFT.coordinate - CropEdge.RIGHT.coordinate) < DEFAULT_SHOW_GUIDELINES_LIMIT
                    || Math.abs(CropEdge.TOP.coordinate - CropEdge.BOTTOM.coordinate) < DEFAULT_SHOW_GUIDELINES_LIMIT)
        }
    }
    private val handleRadius = dpToPx(context, TARGET_RADIUS_DP).toFloat()
    private val snapRadius = dpToPx(context, SNAP_RADIUS_DP).toFloat()
    // 모서리 기준 마커 선 연장거리.
    private val cornerExtension = dpToPx(context, 4.5f).toFloat()
    // 비트맵이 위치한 범위 정보가 담깁니다.
    private var bitmapRect: Rect? = null

    /** 너비와 높이의 비율을 고정하기 위한 플래그값 */
    private var fixAspectRatio = false

    /**
     * Both parts are kept so that each setter can recompute targetAspectRatio from the latest
     * pair; each starts at 1, so setting only one part still divides by a positive value.
     */
    private var aspectRatioX = 1
    private var aspectRatioY = 1

    /**
     * Width over height, used only while fixAspectRatio is true; X=4 and Y=3 give 1.333.
     * fitCropToBitmap may overwrite it when the minimum crop length applies.
     */
    private var targetAspectRatio = 1f

    // 조절 비율 (1f = 100%)
    private var adjustRate = 1f

    /** 가이드라인을 표시할 상태값 */
    private var guidelinesMode : Int

    // 현재 눌린 핸들입니다.
    private var pressedHandle: CropHandle? = null

    /**
     * Gap between the grabbed handle's drawn position and the finger at ACTION_DOWN, added to
     * every ACTION_MOVE point; an axis the handle does not move stays 0.
     */
    private var touchOffset: Pair<Float, Float>? = null

    private val borderPaint = Paint().apply {
        color = 0xAAFFFFFF.toInt()
        strokeWidth = dpToPx(context, 1f).toFloat()
        style = Paint.Style.STROKE
    }
    private val guidelinePaint = Paint().apply {
        color = 0xAAFFFFFF.toInt()
        strokeWidth = dpToPx(context, 1f).toFloat()
    }
    /**
     * Translucent black used to dim the parts of the bitmap outside the frame.
     */
    private val backgroundPaint = Paint().apply { color = 0xB0000000.toInt() }

    init {
        guidelinesMode = GUIDELINES_ON_TOUCH
    }

    /**
     * 크롭 가이드라인을 그립니다.
     */
    fun drawGuidelines(canvas: Canvas) {
        // Lines sit one third of CropEdge.cropWidth and cropHeight in from the opposite inset
        // edges, giving two vertical and two horizontal lines.
        val left = CropEdge.LEFT.coordinate + dpToPx(context, CORNER_MARKER_RADIUS)
        val top = CropEdge.TOP.coordinate + dpToPx(context, CORNER_MARKER_RADIUS)
        val right = CropEdge.RIGHT.coordinate - dpToPx(context, CORNER_MARKER_RADIUS)
        val bottom = CropEdge.BOTTOM.coordinate - dpToPx(context, CORNER_MARKER_RADIUS)
        val thirdWidth = CropEdge.cropWidth(context) / 3f
        val leftX = left + thirdWidth
        val rightX = right - thirdWidth
        canvas.drawLine(leftX, top, leftX, bottom, guidelinePaint)
        canvas.drawLine(rightX, top, rightX, bottom, guidelinePaint)
        val thirdHeight = CropEdge.cropHeight(context) / 3f
        val topY = top + thirdHeight
        val bottomY = bottom - thirdHeight
        canvas.drawLine(left, topY, right, topY, guidelinePaint)
        canvas.drawLine(left, bottomY, right, bottomY, guidelinePaint)
    }

    /**
     * 크롭 영역을 이미지에 꽉차게 한 뒤 가운데 정렬 수정합니다.
     * 크롭 영역은 너비 또는 높이에 한해 이를 꽉차게 하며
     * 나머지 축에 대해 자유롭게 길이를 변형할 수 있습니다.
     */
    fun fitCropToBitmap() {
        // With no bitmap rect set, this only invalidates.
        bitmapRect?.let {
            if (fixAspectRatio) {
                // 가로가 넓은가?
                val imageAspect = it.width().toFloat() / it.height()
                val targetAspect = targetAspectRatio

                // A 1000x500 bitmap with target 1 has imageAspect 2, so the frame takes the full
                // 500 height and a 500 width; a 500x1000 bitmap takes the else branch, with full
                // width and height 500.
                if (imageAspect > targetAspect) {
                    // 이미지가 목표 비율보다 가로로 넓은 경우
                    CropEdge.TOP.coordinate = it.top.toFloat()
                    CropEdge.BOTTOM.coordinate = it.bottom.toFloat()

                    // Centers on the view's own width, not on the bitmap rect's center.
                    val centerX = width / 2f
                    val heihgt = CropEdge.BOTTOM.coordinate - CropEdge.TOP.coordinate

                    val raw = heihgt * targetAspect
                    // 최소 크기 제한을 적용 (MIN_CROP_LENGTH_PX)
                    val newWidth = raw.coerceAtLeast(CropEdge.MIN_CROP_LENGTH_PX.toFloat())

                    // 최소 제한 값이 사용되었다면 targetAspectRatio도 조정
                    if (newWidth == CropEdge.MIN_CROP_LENGTH_PX.toFloat()) {
                        targetAspectRatio = newWidth / heihgt
                    }


                    CropEdge.LEFT.coordinate = centerX - newWidth / 2f
                    CropEdge.RIGHT.coordinate = centerX + newWidth / 2f
                } else {
                    // 이미지가 목표 비율보다 세로로 긴 경우
                    CropEdge.LEFT.coordinate = it.left.toFloat()
                    CropEdge.RIGHT.coordinate = it.right.toFloat()

                    val centerY = height / 2f
                    val width = CropEdge.RIGHT.coordinate - CropEdge.LEFT.coordinate
                    var raw = width / targetAspectRatio

                    val newHeight = raw.coerceAtLeast(CropEdge.MIN_CROP_LENGTH_PX.toFloat())

                    // 최소 제한 값이 사용되었다면 targetAspectRatio도 조정
                    if (newHeight == CropEdge.MIN_CROP_LENGTH_PX.toFloat()) {
                        targetAspectRatio = (CropEdge.RIGHT.coordinate - CropEdge.LEFT.coordinate) / newHeight
                    }

                    CropEdge.TOP.coordinate = centerY - newHeight / 2f
                    CropEdge.BOTTOM.coordinate = centerY + newHeight / 2f
                }
            } else {
                // 비율 고정이 해제되었다면 그냥 비트맵에 꽉차게 채우기만 합니다.
                CropEdge.LEFT.coordinate = it.left.toFloat()
                CropEdge.TOP.coordinate = it.top.toFloat()
                CropEdge.RIGHT.coordinate = it.right.toFloat()
                CropEdge.BOTTOM.coordinate = it.bottom.toFloat()
            }
        }
        invalidate()
    }

    /**
     * 조절 비율을 설정하고, 그에 맞춰 최소 크롭 크기와 최소 가이드라인 영역을 다시 정의합니다.
     *
     * @param adjustRate 조절 비율 (기본 1 = 100%)
     */
    fun setAdjustRate(adjustRate: Float) {
        // Both minimums are stored on CropEdge, so they are shared rather than per view; with
        // minSideSize 200 and rate 0.5, the crop minimum rounds to 100 and the guideline minimum
        // adds twice the corner inset in pixels.
        this.adjustRate = adjustRate
        CropEdge.MIN_CROP_LENGTH_PX =
            Math.rint((PictureConfig.minSideSize * adjustRate).toDouble()).toFloat().toInt()

        CropEdge.MIN_GUIDELINE_AREA_PX =
            Math.rint(
                (PictureConfig.minSideSize * adjustRate + dpToPx(context, CORNER_MARKER_RADIUS * 2f)).toDouble()
            ).toFloat().toInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Full-width strips above and below the inset frame, then side strips only between them,
        // so no area is dimmed twice.
        bitmapRect?.let{
            val adjLeft = CropEdge.LEFT.coordinate + dpToPx(context, CORNER_MARKER_RADIUS)
            val adjTop = CropEdge.TOP.coordinate + dpToPx(context, CORNER_MARKER_RADIUS)
            val adjRight = CropEdge.RIGHT.coordinate - dpToPx(context, CORNER_MARKER_RADIUS)
            val adjBottom = CropEdge.BOTTOM.coordinate - dpToPx(context, CORNER_MARKER_RADIUS)

            // 크롭 영역 바깥쪽에 반투명 배경을 그립니다.
            canvas.drawRect(it.left.toFloat(), it.top.toFloat(), it.right.toFloat(), adjTop, backgroundPaint)
            canvas.drawRect(it.left.toFloat(), adjBottom, it.right.toFloat(), it.bottom.toFloat(), backgroundPaint)
            canvas.drawRect(it.left.toFloat(), adjTop, adjLeft, adjBottom, backgroundPaint)
            canvas.drawRect(adjRight, adjTop, it.right.toFloat(), adjBottom, backgroundPaint)
        }

        // 크롭 창이 충분히 크다면 가이드라인을 표시합니다.
        if (isCropLargeEnough()) {
            when (guidelinesMode) {
                GUIDELINES_ON_TOUCH -> if (pressedHandle != null) {
                    drawGuidelines(canvas)
                }
                GUIDELINES_ON -> drawGuidelines(canvas)
            }
        }

        // 메인 경계선을 그립니다.
        val borderLeft = CropEdge.LEFT.coordinate + dpToPx(context, CORNER_MARKER_RADIUS)
        val borderTop = CropEdge.TOP.coordinate + dpToPx(context, CORNER_MARKER_RADIUS)
        val borderRight = CropEdge.RIGHT.coordinate - dpToPx(context, CORNER_MARKER_RADIUS)
        val borderBottom = CropEdge.BOTTOM.coordinate - dpToPx(context, CORNER_MARKER_RADIUS)

        canvas.drawRect(borderLeft, borderTop, borderRight, borderBottom, borderPaint)

        // 실제 크롭 모서리 기준 위치
        val cornerLeft = CropEdge.LEFT.coordinate + dpToPx(context, CORNER_MARKER_RADIUS)
        val cornerTop = CropEdge.TOP.coordinate + dpToPx(context, CORNER_MARKER_RADIUS)
        val cornerRight = CropEdge.RIGHT.coordinate - dpToPx(context, CORNER_MARKER_RADIUS)
        val cornerBottom = CropEdge.BOTTOM.coordinate - dpToPx(context, CORNER_MARKER_RADIUS)

        // 아이콘 크기 (px)
        val drawableSize = dpToPx(context, 14f).toInt()
        // The corner icon is decoded and scaled to 14 dp on every onDraw call.
        val bitmap = BitmapFactory.decodeResource(resources, PickerResources.DrawableIds.icon_cropadjust)
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, drawableSize, drawableSize, false)
        val bmpPaint = Paint(Paint.ANTI_ALIAS_FLAG)

        // Icons are centered horizontally on each inset corner; all four, bottom ones included,
        // are raised by cornerExtension plus a quarter of the icon size.
        val offset = (drawableSize / 2).toFloat()
        val extend = cornerExtension
        val extraShift = (drawableSize / 4).toFloat() // 세로 방향 추가 보정

        // Top-Left
        canvas.drawBitmap(scaledBitmap, cornerLeft - offset, cornerTop - extend - extraShift, bmpPaint)
        // Top-Right
        canvas.drawBitmap(scaledBitmap, cornerRight - offset, cornerTop - extend - extraShift, bmpPaint)
        // Bottom-Left
        canvas.drawBitmap(scaledBitmap, cornerLeft - offset, cornerBottom - extend - extraShift, bmpPaint)
        // Bottom-Right
        canvas.drawBitmap(scaledBitmap, cornerRight - offset, cornerBottom - extend - extraShift, bmpPaint)
    }

    /**
     * Handles events only while enabled; a disabled view and any action other than down, move, up
     * or cancel return false.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        isEnabled.let {
            if (it) {
                if (event?.action == MotionEvent.ACTION_DOWN) {
                    val x = event.x
                    val y = event.y
                    val left = CropEdge.LEFT.coordinate + dpToPx(context, CORNER_MARKER_RADIUS)
                    val top = CropEdge.TOP.coordinate + dpToPx(context, CORNER_MARKER_RADIUS)
                    val right = CropEdge.RIGHT.coordinate - dpToPx(context, CORNER_MARKER_RADIUS)
                    val bottom = CropEdge.BOTTOM.coordinate - dpToPx(context, CORNER_MARKER_RADIUS)

                    // Order decides overlaps: corners first, then the center when the frame is
                    // small, so a small frame is dragged rather than resized by edge bands that
                    // would cover its inside, then the edges, then the center.
                    pressedHandle = when {
                        FloatTolerance.isNear(x, y, left, top, handleRadius) -> {
                            CropHandle.TOP_LEFT
                        }
                        FloatTolerance.isNear(x, y, right, top, handleRadius) -> {
                            CropHandle.TOP_RIGHT
                        }
                        FloatTolerance.isNear(x, y, left, bottom, handleRadius) -> {
                            CropHandle.BOTTOM_LEFT
                        }
                        FloatTolerance.isNear(x, y, right, bottom, handleRadius) -> {
                            CropHandle.BOTTOM_RIGHT
                        }
                        x > left && x < right && y > top && y < bottom && !isCropLargeEnough() -> {
                            CropHandle.CENTER
                        }
                        x > left && x < right && abs(y - top) <= handleRadius -> {
                            CropHandle.TOP
                        }
                        x > left && x < right && abs(y - bottom) <= handleRadius -> {
                            CropHandle.BOTTOM
                        }
                        abs(x - left) <= handleRadius && y > top && y < bottom -> {
                            CropHandle.LEFT
                        }
                        abs(x - right) <= handleRadius && y > top && y < bottom -> {
                            CropHandle.RIGHT
                        }
                        x > left && x < right && y > top && y < bottom && isCropLargeEnough() -> {
                            CropHandle.CENTER
                        }
                        else -> {
                            null
                        }
                    }
                    // 핸들 위치와 터치 좌표의 차이를 저장해 두어, 이동 시 핸들이 터치 지점으로 튀지 않게 합니다.
                    pressedHandle?.let { handle ->
                        touchOffset = when (handle) {
                            // The TOP_LEFT corner drawn at (100,100) and touched at (110,95) gives
                            // offset (-10,5), so a move to (130,120) passes (120,125) and the
                            // corner does not jump to the finger.
                            CropHandle.TOP_LEFT ->     Pair(left - x, top - y)
                            CropHandle.TOP_RIGHT ->     Pair(right - x, top - y)
                            CropHandle.BOTTOM_LEFT ->   Pair(left - x, bottom - y)
                            CropHandle.BOTTOM_RIGHT -> Pair(right - x, bottom - y)
                            CropHandle.LEFT ->          Pair(left - x, 0f)
                            CropHandle.TOP ->           Pair(0f, top - y)
                            CropHandle.RIGHT ->         Pair(right - x, 0f)
                            CropHandle.BOTTOM ->        Pair(0f, bottom - y)
                            // CENTER keeps the gap between the finger and the frame's middle, so
                            // the whole frame follows the drag.
                            CropHandle.CENTER ->        Pair(((left + right)/2f) - x, ((top + bottom)/2f) - y)
                        }
                        // Redraws at once so that ON_TOUCH guidelines appear as soon as a handle
                        // is grabbed.
                        invalidate()
                    }

                } else if (event?.action == MotionEvent.ACTION_MOVE) {

                    val x = event.x
                    val y = event.y
                    // Local copies of the mutable fields allow the smart cast in the null check
                    // below.
                    val bitmapRect = bitmapRect
                    val pressedHandle = pressedHandle

                    // A move with no handle or no bitmap rect leaves the frame unchanged but still
                    // consumes the event.
                    if (pressedHandle != null && bitmapRect != null) {
                        val newX = x + ( touchOffset?.first ?: 0f)
                        val newY = y + ( touchOffset?.second ?: 0f)
                        // With a fixed ratio, the overload that takes targetAspectRatio is used;
                        // otherwise the handle moves freely within bitmapRect.
                        if (fixAspectRatio) {
                            // 현재 보이는 창 비율을 고정해야 하는 경우
                            pressedHandle.updateCropGuidelines(newX, newY, targetAspectRatio, bitmapRect, snapRadius)
                        } else {
                            pressedHandle.updateCropGuidelines(newX, newY, bitmapRect, snapRadius)
                        }

                        invalidate()
                    }

                    // Stops parent scrolling containers from taking over the gesture while the
                    // frame is being dragged.
                    parent.requestDisallowInterceptTouchEvent(true)       // 부모 뷰가 터치를 가로채지 않도록 합니다.

                } else if (event?.action == MotionEvent.ACTION_UP || event?.action == MotionEvent.ACTION_CANCEL) {
                    // Gives interception back to the parent; clearing the handle hides ON_TOUCH
                    // guidelines on the next draw.
                    parent.requestDisallowInterceptTouchEvent(false)
                    if (pressedHandle != null) {
                        pressedHandle = null
                        invalidate()
                    }
                } else {
                    return false
                }

                return true
            } else {
                return false
            }
        }
    }

    /**
     * 가로 비율값을 지정합니다.
     * @param aspectRatioX 가로 종횡비
     */
    fun setAspectRatioX(aspectRatioX: Int) {
        // Only recomputes the ratio; the frame changes on the next fitCropToBitmap or move.
        // Setting X then Y gives the same result as Y then X.
        if (aspectRatioX <= 0) {
            throw IllegalArgumentException("가로 종횡비에 0이하의 값이 전달되었습니다.")
        }

        this.aspectRatioX = aspectRatioX
        this.targetAspectRatio = aspectRatioX.toFloat() / aspectRatioY
    }

    /**
     * 세로 비율값을 지정합니다.
     * @param aspectRatioY 세로 종횡비
     */
    fun setAspectRatioY(aspectRatioY: Int) {
        if (aspectRatioY <= 0) {
            throw IllegalArgumentException("세로 종횡비에 0이하의 값이 전달되었습니다.")
        }

        this.aspectRatioY = aspectRatioY
        this.targetAspectRatio = aspectRatioX.toFloat() / aspectRatioY
    }

    /**
     * 비트맵이 위치해 있는 영역을 설정합니다. 크롭영역은 이 비트맵 밖으로 나갈 수 없습니다.
     *
     * @param bitmapRect  비트맵이 위치해 있는 영역
     */
    fun setBitmapRect(bitmapRect: Rect) {
        // The rect is stored as given; fitting, dimming and move limits all read it.
        this.bitmapRect = bitmapRect
    }

    /**
     * 종횡비를 고정할 것인지 설정합니다.
     *
     * @param fixAspectRatio            true인 경우 고정시킵니다.
     */
    fun setFixedAspectRatio(fixAspectRatio: Boolean) {
        // Takes effect on the next fitCropToBitmap call or drag move.
        this.fixAspectRatio = fixAspectRatio
    }

    /**
     * 가이드라인 표시 모드를 설정합니다.
     *
     * @param guidelines       GUIDELINES_OFF, GUIDELINES_ON_TOUCH, GUIDELINES_ON 중 하나
     */
    fun setGuidelinesMode(guidelines: Int) {
        // Accepts only 0, 1 or 2; anything else throws and leaves the current mode unchanged.
        if (guidelines < GUIDELINES_OFF || guidelines >= GUIDELINES_ON + 1) {
            throw IllegalArgumentException("가이드라인값은 0~2사이의 값이어야 합니다.")
        }
        this.guidelinesMode = guidelines
    }
}
