/*
 * A fun interface, so a Kotlin lambda can supply the click callback.
 */
package app.recentview.ui

import android.view.View

/**
 * Viewからのクリックイベントをハンドリングするためのリスナーインターフェース。
 */
fun interface ClickHandler {
    fun onViewClicked(view: View)
}
