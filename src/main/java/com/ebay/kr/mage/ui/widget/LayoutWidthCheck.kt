/*
 * Checks measured widths, so it is useful only after layout. If the image and text together are
 * wider than the root layout, it asks the ImageDisplayTextView to adjust its text max width.
 */
package com.ebay.kr.mage.ui.widget

import androidx.appcompat.widget.AppCompatImageView

class LayoutWidthCheck(private val view: AppCompatImageView, private val imageDisplayTextView: ImageDisplayTextView) : Runnable {
    override fun run() {
        val totalWidth = imageDisplayTextView.binding.clRootLayout.width
        val ivWidth = imageDisplayTextView.binding.ivImage.width
        val tvWidth = imageDisplayTextView.binding.tvText.width
        val chk = totalWidth < ivWidth + tvWidth
        if (chk) {
            imageDisplayTextView.adjustTextMaxWidth()
        }
    }
}
