package uiutil

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

/**
 * 시스템 바 패딩 적용
 * @param activity Activity 인스턴스
 * @param view 패딩을 적용할 뷰
 */
fun applySystemBarsPadding(
    activity: Activity,
    view: View?,
    minSdkVersion: Int
) {
    if (view == null) return
    // Below minSdkVersion the window keeps its default layout and no listener is set.
    if (Build.VERSION.SDK_INT < minSdkVersion) return

    val window = activity.window
    // Once drawing edge to edge, the view gets the insets, so padding must keep content clear of
    // the bars.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    // Cutout and system bar insets are merged, so each side gets the larger of the two.
    ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        val systemBarsInsets = insets.getInsets(
            WindowInsetsCompat.Type.displayCutout()
                    or WindowInsetsCompat.Type.systemBars()
        )
        // Padding is replaced, not added, so padding set on this view in the layout is lost.
        v.updatePadding(
            left = systemBarsInsets.left,
            top = systemBarsInsets.top,
            right = systemBarsInsets.right,
            bottom = systemBarsInsets.bottom,
        )
        // Insets are returned unconsumed so child views still receive them.
        insets
    }
}

/**
 * 기존 setContentView 코드를 대체할 수 있는 확장 함수
 * @param layoutResId 레이아웃 리소스 ID
 * @param minSdkVersion 최소 지원 SDK 버전 (기본값: Build.VERSION_CODES.VANILLA_ICE_CREAM)
 */
fun Activity.setContentViewWithSystemBarsPadding(
    @LayoutRes layoutResId: Int,
    minSdkVersion: Int = Build.VERSION_CODES.VANILLA_ICE_CREAM
) {
    setContentView(layoutResId)
    // Padding goes on the content frame, not on the inflated layout root.
    val contentView = findViewById<View>(android.R.id.content)
    applySystemBarsPadding(this, contentView, minSdkVersion)
}

/**
 * Activity에서 사용할 수 있는 확장 함수
 * @param rootView 패딩을 적용할 루트 뷰
 * @param minSdkVersion 최소 지원 SDK 버전 (기본값: Build.VERSION_CODES.VANILLA_ICE_CREAM)
 */
fun Activity.setupSystemBarsPadding(
    rootView: View?,
    minSdkVersion: Int = Build.VERSION_CODES.VANILLA_ICE_CREAM
) {
    applySystemBarsPadding(this, rootView, minSdkVersion)
}

/**
 * 특정 뷰 ID를 지정하여 패딩을 적용하는 확장 함수
 * @param rootViewId 루트 뷰의 ID
 * @param minSdkVersion 최소 지원 SDK 버전 (기본값: Build.VERSION_CODES.VANILLA_ICE_CREAM)
 */
fun AppCompatActivity.setupSystemBarsPaddingById(
    @IdRes rootViewId: Int,
    minSdkVersion: Int = Build.VERSION_CODES.VANILLA_ICE_CREAM
) {
    // An unknown ID gives null, which makes the call a no-op.
    val rootView = findViewById<View>(rootViewId)
    applySystemBarsPadding(this, rootView, minSdkVersion)
}

/**
 * View 객체를 직접 사용하는 setContentView 확장 함수
 * @param view 설정할 View 객체
 * @param minSdkVersion 최소 지원 SDK 버전 (기본값: Build.VERSION_CODES.VANILLA_ICE_CREAM)
 */
fun Activity.setContentViewWithSystemBarsPadding(
    view: View,
    minSdkVersion: Int = Build.VERSION_CODES.VANILLA_ICE_CREAM
) {
    setContentView(view)
    applySystemBarsPadding(this, view, minSdkVersion)
}
