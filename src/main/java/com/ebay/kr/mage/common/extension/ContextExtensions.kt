/*
 * Finds the activity or lifecycle owner behind wrapped contexts, measures the usable screen size,
 * and starts an intent only when some activity resolves it. The width and height properties both
 * call getScreenSize. On Android S and newer it uses the current window metrics; below that it
 * reads the default display.
 */
package com.ebay.kr.mage.common.extension

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Insets
import android.graphics.Point
import android.os.Build
import android.view.WindowInsets
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner

/**
 * Unwraps ContextWrapper layers one by one and returns null once a context is neither an
 * AppCompatActivity nor a wrapper.
 */
tailrec fun Context.findActivity(): AppCompatActivity? = when (this) {
    is AppCompatActivity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
tailrec fun Context.findLifecycleOwner(): LifecycleOwner? {
    if (this is LifecycleOwner) return this
    if (this !is ContextWrapper) return null
    return baseContext.findLifecycleOwner()
}
internal fun Context?.getScreenSize(): Pair<Int, Int> =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) (this?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.let {
        val bound = it.currentWindowMetrics.bounds
        // Navigation-bar and cutout insets are taken whether or not they are visible, so bounds of
        // 1080x2400 with a bottom inset of 132 give 1080x2268.
        val insets: Insets = it.currentWindowMetrics.windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
        )
        val width = bound.width() - (insets.left + insets.right)
        val height = bound.height() - (insets.top + insets.bottom)
        width to height
    } ?: (0 to 0) else {
        val display = (this?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager)?.defaultDisplay
        // If there is no display, the point keeps its zero coordinates, so the result is (0, 0).
        val size = Point()
        display?.getSize(size)
        size.x to size.y
    }

val Context?.screenWidth get() = this?.getScreenSize()?.first ?: 0

val Context?.screenHeight get() = this?.getScreenSize()?.second ?: 0

inline fun Context.safeStartActivity(
    intent: Intent,
    noinline onIntent: ((Intent) -> Unit)? = null,
    noinline onNoActivity: (() -> Unit)? = null
) {
    // onIntent runs before resolution, so changes it makes to the intent affect both the check and
    // the launch.
    onIntent?.invoke(intent)
    if (intent.resolveActivity(packageManager) == null) {
        onNoActivity?.invoke()
    } else {
        startActivity(intent)
    }
}
