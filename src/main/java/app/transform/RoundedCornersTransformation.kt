/*
 * Coil-style transformation that draws the input into a new bitmap, scaled to fill and centred,
 * clipped to a rounded rectangle with its own radius per corner. transform first resolves the
 * output size from the requested Size. It then builds a BitmapShader whose matrix scales and
 * centres the input, and fills a rounded-rect path with that shader. The cache key holds all four
 * radii, so Transformation2's equality treats instances with equal radii as the same.
 */
package app.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader

import coil3.decode.DecodeUtils
import coil3.size.Dimension
import coil3.size.Scale
import coil3.size.Size

import kotlin.math.roundToInt

class RoundedCornersTransformation(
    private val topLeft: Float = 0f,
    private val topRight: Float = 0f,
    private val bottomLeft: Float = 0f,
    private val bottomRight: Float = 0f,
) : Transformation2() {
    override val cacheKey: String =
        "${RoundedCornersTransformation::class.qualifiedName}-$topLeft,$topRight,$bottomLeft,$bottomRight"

    override fun transform(input: Bitmap, size: Size): Bitmap? {
        val release = 3
        val paint = Paint(release)
        // Output size packed into a Long: width in the high 32 bits, height in the low 32 bits.
        val packedSize = if (size == Size.ORIGINAL) {
            packSize(input.width, input.height)
        } else {
            val (dstWidth, dstHeight) = size
            when {
                // When both sides are pixel values the output takes exactly that size and the
                // shader crops the overflow.
                dstWidth is Dimension.Pixels && dstHeight is Dimension.Pixels -> packSize(dstWidth.px, dstHeight.px)

                else -> {
                    // Otherwise a side that is not a pixel value is passed as Int.MIN_VALUE, and
                    // the resulting multiplier scales the input's own width and height.
                    val requestedWidth = size.width
                    val requestedHeight = size.height
                    val scale = DecodeUtils.computeSizeMultiplier(
                        input.width,
                        input.height,
                        if (requestedWidth is Dimension.Pixels) requestedWidth.px else Int.MIN_VALUE,
                        if (requestedHeight is Dimension.Pixels) requestedHeight.px else Int.MIN_VALUE,
                        Scale.FILL,
                    )
                    packSize(
                        (input.width * scale).roundToInt(),
                        (scale * input.height).roundToInt(),
                    )
                }
            }
        }
        val width = (packedSize shr 32).toInt()
        val height = (packedSize and 0xffffffffL).toInt()

        // input.config can be null, so ARGB_8888 is the fallback.
        val output = Bitmap.createBitmap(
            width,
            height,
            input.config ?: Bitmap.Config.ARGB_8888,
        )
        val canvas = Canvas(output)
        // Clearing first keeps the area outside the rounded path transparent.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        // Draw the input bitmap.
        val matrix = Matrix()
        // Example: a 400x200 input drawn into 100x100 with FILL gives scale 0.5, the larger of
        // 100/400 and 100/200. The image is then 200x100, translated by (-50, 0), so both sides
        // are cropped equally.
        val scale = DecodeUtils.computeSizeMultiplier(
            input.width,
            input.height,
            width,
            height,
            Scale.FILL,
        ).toFloat()
        matrix.setTranslate(
            (width - input.width * scale) / 2,
            (height - input.height * scale) / 2,
        )
        // preScale applies the scale before the translate, so the offsets above are in output
        // pixels.
        matrix.preScale(scale, scale)
        paint.shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply { setLocalMatrix(matrix) }

        // addRoundRect reads x,y radius pairs clockwise from top-left: top-left, top-right,
        // bottom-right, bottom-left, with both axes equal per corner.
        val radii = FloatArray(8)
        radii[0] = topLeft
        radii[1] = topLeft
        radii[2] = topRight
        radii[3] = topRight
        radii[4] = bottomRight
        radii[5] = bottomRight
        radii[6] = bottomLeft
        radii[7] = bottomLeft

        // The path spans the whole canvas, which is the resolved width by height.
        val bounds = RectF().apply { set(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat()) }
        canvas.drawPath(
            Path().apply { addRoundRect(bounds, radii, Path.Direction.CW) },
            paint,
        )

        // Return the output bitmap.
        return output
    }
}

/**
 * Packs a width and height into one Long: width in the high 32 bits, height in the low 32 bits.
 */
private fun packSize(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
