package uts

import android.view.View

/**
 * Registers a row's tracking values on its view.
 */
interface UtsBinder {
    fun bind(view: View, uts: UtsInfo)
}
