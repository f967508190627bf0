package crop

import android.content.res.Resources
import android.graphics.Rect
import android.util.TypedValue
import com.ebay.kr.picturepicker.editor.view.CropGuidelinesView

/**
 * The part of the crop window a touch holds: a corner, a side or the whole window (CENTER).
 *
 * The touch position given to updateCropGuidelines is where the drawn window (CropEdge coordinates
 * minus the marker inset) should go. Edges never leave the bitmap rect, snap to its border within
 * snapRadius, and keep opposite edges at least CropEdge.MIN_GUIDELINE_AREA_PX apart.
 */
enum class CropHandle(
    private val horizontal: CropEdge?,
    private val vertical: CropEdge?
) {
    TOP_LEFT(CropEdge.LEFT, CropEdge.TOP),
    TOP_RIGHT(CropEdge.RIGHT, CropEdge.TOP),
    BOTTOM_LEFT(CropEdge.LEFT, CropEdge.BOTTOM),
    BOTTOM_RIGHT(CropEdge.RIGHT, CropEdge.BOTTOM),
    LEFT(CropEdge.LEFT, null),
    TOP(null, CropEdge.TOP),
    RIGHT(CropEdge.RIGHT, null),
    BOTTOM(null, CropEdge.BOTTOM),
    CENTER(null, null);

    /** Free resize (or move, for CENTER). */
    fun updateCropGuidelines(x: Float, y: Float, bitmapRect: Rect, snapRadius: Float) {
        if (this == CENTER) {
            move(x, y, bitmapRect)
            return
        }
        horizontal?.let { moveEdge(it, x, bitmapRect, snapRadius) }
        vertical?.let { moveEdge(it, y, bitmapRect, snapRadius) }
    }

    /** Resize keeping width / height at targetAspectRatio (or move, for CENTER). */
    fun updateCropGuidelines(x: Float, y: Float, targetAspectRatio: Float, bitmapRect: Rect, snapRadius: Float) {
        when {
            this == CENTER -> move(x, y, bitmapRect)
            horizontal != null && vertical != null -> {
                // The corner follows the finger on the axis it moved further on; the other axis
                // follows from the ratio, anchored at the opposite corner.
                moveEdge(horizontal, x, bitmapRect, snapRadius)
                moveEdge(vertical, y, bitmapRect, snapRadius)
                val width = width()
                val height = height()
                if (width / height > targetAspectRatio) {
                    setLength(horizontal, height * targetAspectRatio)
                } else {
                    setLength(vertical, width / targetAspectRatio)
                }
                fitRatioInside(horizontal, vertical, targetAspectRatio, bitmapRect)
            }
            horizontal != null -> {
                moveEdge(horizontal, x, bitmapRect, snapRadius)
                centerAround(CropEdge.TOP, CropEdge.BOTTOM, width() / targetAspectRatio, bitmapRect.top, bitmapRect.bottom)
                // The height may have been cut at the bitmap border: give the width back the ratio.
                setLength(horizontal, height() * targetAspectRatio)
            }
            vertical != null -> {
                moveEdge(vertical, y, bitmapRect, snapRadius)
                centerAround(CropEdge.LEFT, CropEdge.RIGHT, height() * targetAspectRatio, bitmapRect.left, bitmapRect.right)
                setLength(vertical, width() / targetAspectRatio)
            }
        }
    }

    private fun width() = CropEdge.RIGHT.coordinate - CropEdge.LEFT.coordinate

    private fun height() = CropEdge.BOTTOM.coordinate - CropEdge.TOP.coordinate

    private fun markerInset(): Float =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            CropGuidelinesView.CORNER_MARKER_RADIUS,
            Resources.getSystem().displayMetrics
        ).toInt().toFloat()

    private fun moveEdge(edge: CropEdge, drawnPosition: Float, rect: Rect, snapRadius: Float) {
        val min = CropEdge.MIN_GUIDELINE_AREA_PX.toFloat()
        val inset = markerInset()
        var position = when (edge) {
            CropEdge.LEFT, CropEdge.TOP -> drawnPosition - inset
            CropEdge.RIGHT, CropEdge.BOTTOM -> drawnPosition + inset
        }
        position = when (edge) {
            CropEdge.LEFT -> snap(position, rect.left.toFloat(), snapRadius).coerceIn(rect.left.toFloat(), maxOf(rect.left.toFloat(), CropEdge.RIGHT.coordinate - min))
            CropEdge.TOP -> snap(position, rect.top.toFloat(), snapRadius).coerceIn(rect.top.toFloat(), maxOf(rect.top.toFloat(), CropEdge.BOTTOM.coordinate - min))
            CropEdge.RIGHT -> snap(position, rect.right.toFloat(), snapRadius).coerceIn(minOf(rect.right.toFloat(), CropEdge.LEFT.coordinate + min), rect.right.toFloat())
            CropEdge.BOTTOM -> snap(position, rect.bottom.toFloat(), snapRadius).coerceIn(minOf(rect.bottom.toFloat(), CropEdge.TOP.coordinate + min), rect.bottom.toFloat())
        }
        edge.coordinate = position
    }

    private fun snap(position: Float, border: Float, snapRadius: Float) =
        if (Math.abs(position - border) <= snapRadius) border else position

    /** Moves the given edge so that its side of the window has the given length. */
    private fun setLength(edge: CropEdge, length: Float) {
        when (edge) {
            CropEdge.LEFT -> CropEdge.LEFT.coordinate = CropEdge.RIGHT.coordinate - length
            CropEdge.RIGHT -> CropEdge.RIGHT.coordinate = CropEdge.LEFT.coordinate + length
            CropEdge.TOP -> CropEdge.TOP.coordinate = CropEdge.BOTTOM.coordinate - length
            CropEdge.BOTTOM -> CropEdge.BOTTOM.coordinate = CropEdge.TOP.coordinate + length
        }
    }

    /** Shrinks a ratio-kept window, from the dragged corner, until it lies inside the bitmap. */
    private fun fitRatioInside(horizontal: CropEdge, vertical: CropEdge, ratio: Float, rect: Rect) {
        val overX = when (horizontal) {
            CropEdge.LEFT -> rect.left - CropEdge.LEFT.coordinate
            else -> CropEdge.RIGHT.coordinate - rect.right
        }
        if (overX > 0) {
            setLength(horizontal, width() - overX)
            setLength(vertical, width() / ratio)
        }
        val overY = when (vertical) {
            CropEdge.TOP -> rect.top - CropEdge.TOP.coordinate
            else -> CropEdge.BOTTOM.coordinate - rect.bottom
        }
        if (overY > 0) {
            setLength(vertical, height() - overY)
            setLength(horizontal, height() * ratio)
        }
    }

    /** Sets the pair of edges to the given length around their current centre, kept inside [low, high]. */
    private fun centerAround(first: CropEdge, second: CropEdge, length: Float, low: Int, high: Int) {
        val size = minOf(length, (high - low).toFloat())
        val center = (first.coordinate + second.coordinate) / 2f
        val start = (center - size / 2f).coerceIn(low.toFloat(), high - size)
        first.coordinate = start
        second.coordinate = start + size
    }

    /** Moves the whole window so its centre follows the touch, keeping it inside the bitmap. */
    private fun move(x: Float, y: Float, rect: Rect) {
        val width = width()
        val height = height()
        val left = (x - width / 2f).coerceIn(rect.left.toFloat(), maxOf(rect.left.toFloat(), rect.right - width))
        val top = (y - height / 2f).coerceIn(rect.top.toFloat(), maxOf(rect.top.toFloat(), rect.bottom - height))
        CropEdge.LEFT.coordinate = left
        CropEdge.RIGHT.coordinate = left + width
        CropEdge.TOP.coordinate = top
        CropEdge.BOTTOM.coordinate = top + height
    }
}
