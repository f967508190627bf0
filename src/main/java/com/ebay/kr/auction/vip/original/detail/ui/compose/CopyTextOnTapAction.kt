/*
 * Acts as a pointer handler that ignores the offset it receives: it wraps the given text in a
 * plain-text ClipData, sets that as the primary clip, then shows a short confirmation toast.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.ui.geometry.Offset
import com.ebay.kr.auction.R

class CopyTextOnTapAction(
    private val textToCopy: String?,
    private val clipboardManager: ClipboardManager,
    private val context: Context
): (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        val clip = ClipData.newPlainText("Copied Text", textToCopy)
        clipboardManager.setPrimaryClip(clip)
        Toast.makeText(context, context.getString(R.string.itemcard_text_6), Toast.LENGTH_SHORT).show()
    }
}
