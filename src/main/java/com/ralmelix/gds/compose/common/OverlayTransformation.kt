/*
 * Coil transformation that tints a bitmap by painting one solid color over its whole area,
 * returning a new bitmap the size of the input. The cache key embeds the color's ARGB value, so
 * results for different colors are cached apart.
 */
package com.ralmelix.gds.compose.common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.createBitmap

import coil3.transform.Transformation

import coil3.size.Size

class OverlayTransformation(private val overlayColor: Color) : Transformation() {
    override val cacheKey: String
        get() = "overlay_${overlayColor.toArgb()}"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        // Create a new bitmap with the original dimensions
        val output = createBitmap(input.width, input.height)
        val canvas = Canvas(output)

        // Draw the original image
        canvas.drawBitmap(input, 0f, 0f, null)

        // Create the overlay paint
        val paint = Paint().apply {
            // A white base color passed through a scale-only matrix yields exactly overlayColor.
            // For example, red 1, green 0.5, blue 0 and alpha 0.4 turn white into about ARGB (102,
            // 255, 127, 0).
            color = android.graphics.Color.WHITE
            val matrix = ColorMatrix().apply {
                setScale(
                    overlayColor.red,
                    overlayColor.green,
                    overlayColor.blue,
                    overlayColor.alpha
                )
            }
            colorFilter = ColorMatrixColorFilter(matrix)
        }

        // Draw the overlay
        canvas.drawRect(0f, 0f, input.width.toFloat(), input.height.toFloat(), paint)

        // The input bitmap is left unchanged. The rectangle blends over the copied pixels by the
        // overlay alpha, so an alpha of 1 hides the image completely.
        return output
    }
}
