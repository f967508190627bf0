package app.common.core.feature.util

import android.content.Context
import android.util.TypedValue
import java.text.DecimalFormat

/**
 * Screen and density sizes for rows that size their images from the screen width.
 */
object DimensionUtil {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    /** A number with thousands separators: 12345 gives "12,345". */
    @JvmStatic
    fun formatNumber(number: Long): String = DecimalFormat("#,###").format(number)
}
