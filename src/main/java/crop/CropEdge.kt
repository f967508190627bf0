package crop

import android.content.Context
import android.util.TypedValue
import com.ebay.kr.picturepicker.editor.view.CropGuidelinesView

/**
 * The four edges of the crop window, in view pixels, shared by the overlay that moves them and the
 * screens that cut the bitmap. The window drawn on screen sits CORNER_MARKER_RADIUS dp inside
 * these coordinates on every side.
 */
enum class CropEdge {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM;

    var coordinate = 0f

    companion object {
        /** Smallest side of the drawn crop window, set from PictureConfig.minSideSize. */
        @JvmField
        var MIN_CROP_LENGTH_PX = 40

        /** Smallest distance between two opposite edges: the drawn minimum plus both marker insets. */
        @JvmField
        var MIN_GUIDELINE_AREA_PX = 40

        /** Width of the drawn crop window. */
        @JvmStatic
        fun cropWidth(context: Context): Float = RIGHT.coordinate - LEFT.coordinate - 2 * markerInset(context)

        /** Height of the drawn crop window. */
        @JvmStatic
        fun cropHeight(context: Context): Float = BOTTOM.coordinate - TOP.coordinate - 2 * markerInset(context)

        @JvmStatic
        fun getWidth(context: Context): Float = cropWidth(context)

        @JvmStatic
        fun getHeight(context: Context): Float = cropHeight(context)

        private fun markerInset(context: Context): Float =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                CropGuidelinesView.CORNER_MARKER_RADIUS,
                context.resources.displayMetrics
            ).toInt().toFloat()
    }
}
