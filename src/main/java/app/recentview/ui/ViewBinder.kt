package app.recentview.ui

import android.view.View

/**
 * Implement DetachableViewBinder instead when the setup must be undone later.
 */
interface ViewBinder {
    /**
     * 指定された View に対する設定を行う。
     */
    fun bind(view: View)
}
