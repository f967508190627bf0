package app.common.core.feature.util

import android.content.Context
import android.util.TypedValue

/**
 * Screen and density sizes for rows that size their images from the screen width.
 */
object DimensionUtil {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()
}
