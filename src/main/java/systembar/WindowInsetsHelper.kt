package systembar

import android.app.Activity
import androidx.annotation.LayoutRes
import uiutil.setContentViewWithSystemBarsPadding

/**
 * setContentView that pads the content for the system bars (see uiutil.SystemBarsUtil), for
 * callers that name the activity as the first argument.
 */
object WindowInsetsHelper {
    fun setContentViewWithSystemBarsPadding(activity: Activity, @LayoutRes layoutResId: Int) =
        activity.setContentViewWithSystemBarsPadding(layoutResId)
}
