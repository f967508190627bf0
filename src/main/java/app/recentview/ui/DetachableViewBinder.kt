/*
 * Adds unbind to ViewBinder, so settings applied by bind can be removed from the same view.
 */
package app.recentview.ui

import android.view.View

interface DetachableViewBinder : ViewBinder {
    /**
     * 指定された View に対する設定を解除する。
     */
    fun unbind(view: View)
}
