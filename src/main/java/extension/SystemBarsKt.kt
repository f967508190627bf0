package extension

import android.app.Activity
import android.os.Build
import android.view.View
import uiutil.setContentViewWithSystemBarsPadding as padContentView

/**
 * setContentView that pads the content for the system bars (see uiutil.SystemBarsUtil), under the
 * package name these callers use.
 */
fun Activity.setContentViewWithSystemBarsPadding(
    view: View,
    minSdkVersion: Int = Build.VERSION_CODES.VANILLA_ICE_CREAM
) = padContentView(view, minSdkVersion)
