package com.ebay.kr.picturepicker.editor.util

import android.graphics.Bitmap
import com.ebay.kr.picturepicker.common.PictureConfig.Companion.CompressionFormat

/**
 * Pixel size of a picture and the pixel format it decodes to.
 */
internal data class ImageSize(val width: Int, val height: Int, val config: Bitmap.Config?) {

    /** Bytes the picture is expected to take once compressed in the given format. */
    fun estimateBytes(format: CompressionFormat): Double =
        width.toDouble() * height * bytesPerPixel() * format.compressionRate

    private fun bytesPerPixel(): Int = when (config) {
        Bitmap.Config.ALPHA_8 -> 1
        Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
        Bitmap.Config.RGBA_F16 -> 8
        else -> 4
    }
}
