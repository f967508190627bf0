/*
 * Data binding adapter that maps the isVisible attribute to VISIBLE or GONE, plus plain setters
 * that copy the enabled and selected flags onto a view.
 */
package com.ebay.kr.picturepicker.common

import android.view.View
import androidx.databinding.BindingAdapter

object ViewBindingAdapters {
    @BindingAdapter("isVisible")
    @JvmStatic
    fun isVisible(view: View, visible: Boolean = false) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setEnabled(view: View, enabled: Boolean = false) {
        view.isEnabled = enabled
    }

    fun setSelected(view: View, selected: Boolean = false) {
        view.isSelected = selected
    }
}
