package systembars

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.annotation.LayoutRes
import uiutil.setContentViewWithSystemBarsPadding as padContentView

/**
 * setContentView that pads the content for the system bars (see uiutil.SystemBarsUtil), under the
 * package name these callers use.
 */
fun Activity.setContentViewWithSystemBarsPadding(
    @LayoutRes layoutResId: Int,
    minSdkVersion: Int = Build.VERSION_CODES.VANILLA_ICE_CREAM
) = padContentView(layoutResId, minSdkVersion)

fun Activity.setContentViewWithSystemBarsPadding(
    view: View,
    minSdkVersion: Int = Build.VERSION_CODES.VANILLA_ICE_CREAM
) = padContentView(view, minSdkVersion)

/**
 * The same, for callers that name the activity as the first argument.
 */
object SystemBarsHelper {
    fun setContentViewWithSystemBarsPadding(activity: Activity, view: View) =
        activity.padContentView(view)
}
