package com.ebay.kr.mage.common.extension

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.ebay.kr.mage.utils.R

/**
 * On Android 15 and later a non-white color is painted on the decor view behind the insets instead
 * of being set as the status bar color. White on those versions takes the flag path below.
 */
fun coloredStatusBarMode(activity: Activity, color: Int = Color.WHITE, isLight: Boolean? = null) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && color != Color.WHITE) {
        val window = activity.window
        // The listener repaints on every insets pass and hands the insets back exactly as it
        // received them.
        window.decorView.setOnApplyWindowInsetsListener { view, insets ->
            view.setBackgroundColor(color)
            insets
        }
        val insetsController = WindowCompat.getInsetsController(window, window.decorView)
        // With no isLight given, this branch always asks for light icons (false) rather than
        // deriving it from luminance as below.
        insetsController.isAppearanceLightStatusBars = isLight ?: false
    } else {
        var flags = activity.window.decorView.systemUiVisibility
        // An explicit isLight wins. Otherwise luminance splits at 0.5, e.g. white (1.0) gets dark
        // icons and black (0.0) gets light icons.
        val isLightTheme = isLight ?: run {
            // 밝기를 계산
            val calculateLuminance = ColorUtils.calculateLuminance(color)
            // if the color is light, use dark status bar icons
            // otherwise use light ones
            calculateLuminance >= 0.5
        }
        // Only the light-status-bar bit is switched; every other systemUiVisibility flag already
        // in `flags` is written back unchanged.
        if (isLightTheme) {
            if ((flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) == 0) {
                flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else if ((flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0) {
            flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }

        activity.window.decorView.systemUiVisibility = flags
        activity.window.statusBarColor = color
    }
}
/**
 * The `fragment` is added to the container view with id `frameId`. The operation is
 * performed by the `fragmentManager`.
 */
fun AppCompatActivity.addFragment(
    fragment: Fragment,
    frameId: Int,
    tag: String? = null
) {
    // commit() runs later on the main thread and throws if the activity has already saved its
    // state.
    supportFragmentManager.beginTransaction().apply {
        add(frameId, fragment, tag)
    }.commit()
}
/**
 * Same as addFragment, but back press pops the add; backstackTag names the back stack entry.
 */
fun AppCompatActivity.addFragmentInActivityWithBackstack(
    fragment: Fragment,
    frameId: Int,
    tag: String? = null,
    backstackTag: String? = null
) {
    supportFragmentManager.beginTransaction().apply {
        add(frameId, fragment, tag)
        addToBackStack(backstackTag)
    }.commit()
}
/**
 * 스택을 쌓으면서 Fragment를 추가 하는 함수
 * @param fragment 추가할 Fragment
 * @param tag 백스택에 부여할 이름
 */
fun AppCompatActivity.addFragmentWithStack(fragment: Fragment, frameId: Int, tag: String? = null) {
    supportFragmentManager.beginTransaction().apply {
        // Order is enter, exit, popEnter, popExit; the last two play when the back stack entry is
        // popped.
        setCustomAnimations(
            R.anim.activity_push_show_left_in,
            R.anim.activity_push_show_left_out,
            R.anim.activity_push_hide_left_in,
            R.anim.activity_push_hide_left_out
        )
        addToBackStack(tag)
        add(frameId, fragment)
        addToBackStack(tag)
    }.commit()
}

/**
 * 스택을 쌓으면서 Fragment를 fade 애니메이션으로 추가 하는 함수
 * @param fragment 추가할 Fragment
 * @param tag 백스택에 부여할 이름
 */
fun AppCompatActivity.addFragmentWithStackFadeAnim(
    fragment: Fragment,
    frameId: Int,
    tag: String? = null
) {
    supportFragmentManager.beginTransaction().apply {
        // Order is enter, exit, popEnter, popExit; the last two play when the back stack entry is
        // popped.
        setCustomAnimations(
            R.anim.activity_push_enter_fade_in,
            R.anim.activity_push_exit_fade_out,
            R.anim.activity_push_pop_enter_fade_in,
            R.anim.activity_push_pop_exit_fade_out
        )
        addToBackStack(tag)
        add(frameId, fragment)
        addToBackStack(tag)
    }.commit()
}
/**
 * The `fragment` replaces the content of the container view with id `frameId`. The operation is
 * performed by the `fragmentManager`.
 */
fun AppCompatActivity.replaceFragmentInActivity(
    fragment: Fragment,
    frameId: Int,
    tag: String? = null
) {
    supportFragmentManager.beginTransaction().apply {
        replace(frameId, fragment, tag)
    }.commit()
}
/**
 * The `fragment` replaces the content of the container view with id `frameId`. The transaction
 * is committed immediately, allowing state loss.
 */
fun AppCompatActivity.replaceFragmentInActivityAllowingStateLoss(
    fragment: Fragment,
    frameId: Int,
    tag: String? = null
) {
    // Runs synchronously and does not throw after state save, but the replacement can be lost if
    // the activity is restored.
    supportFragmentManager.beginTransaction().apply {
        replace(frameId, fragment, tag)
    }.commitNowAllowingStateLoss()
}

/**
 * onIntent runs before resolution, so flags or extras it adds are part of the intent that is
 * resolved and started.
 */
inline fun Activity.safeStartActivityForResult(
        intent: Intent,
        requestCode:Int,
        noinline onIntent: ((Intent) -> Unit)? = null,
        noinline onNoActivity: (() -> Unit)? = null
) {
    onIntent?.invoke(intent)
    if (intent.resolveActivity(packageManager) == null) {
        onNoActivity?.invoke()
    }
    else{
        startActivityForResult(intent,requestCode)
    }
}
