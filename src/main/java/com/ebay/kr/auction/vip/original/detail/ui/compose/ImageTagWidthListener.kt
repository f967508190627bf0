/*
 * Coil listener that turns a loaded tag image into a width, stored by tag index in a shared
 * snapshot map. The width is what the image would take when drawn 16dp tall at its own aspect
 * ratio. Start, error and cancel do nothing, so a failed or cancelled load leaves that index's
 * entry unset.
 */
package com.ebay.kr.auction.vip.original.detail.ui.compose

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import coil3.asDrawable
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.SuccessResult

class ImageTagWidthListener(
    private val context: Context,
    private val density: Density,
    private val tagWidths: SnapshotStateMap<Int, TextUnit>,
    private val index: Int
) : ImageRequest.Listener {
    override fun onStart(request: ImageRequest) {}

    override fun onError(
        request: ImageRequest,
        result: ErrorResult
    ) {
        // no-op
    }

    // Stores the tag width for a 16dp-high image scaled to its aspect ratio.
    override fun onSuccess(
        request: ImageRequest,
        result: SuccessResult
    ) {
        // Converts the loaded Coil image to an Android drawable so its intrinsic size can be read.
        val drawable = result.image.asDrawable(context.resources)
        val intrinsicWidth = drawable.intrinsicWidth
        val intrinsicHeight = drawable.intrinsicHeight
        // Drawables with no intrinsic size report -1, and zero would divide by zero, so both are
        // skipped.
        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
            // Example: a 60x20 image gives a ratio of 3, so the width is 48dp, which is then
            // converted to sp using the current density.
            val ratio = intrinsicWidth / intrinsicHeight.toFloat()
            val sp = density.run { (16.dp * ratio).toSp() }
            val current = tagWidths[index]
            // Writing only when the value differs avoids a redundant snapshot-map write that would
            // notify the map's readers again.
            if (current == null || current != sp) {
                tagWidths[index] = sp
            }
        }
    }

    override fun onCancel(request: ImageRequest) {
        // no-op
    }
}
