/*
 * Glide bitmap transformation that paints the source bitmap with one colour over its opaque
 * pixels. The colour alone drives the disk cache key, equals and hashCode, so two instances with
 * the same colour share cached results.
 */
package com.ebay.kr.mage.common

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.annotation.ColorInt
import androidx.annotation.NonNull
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class ColorFilterTransformation constructor(
    @ColorInt private val color: Int
) : BitmapTransformation() {
    override fun updateDiskCacheKey(@NonNull digest: MessageDigest) {
        // Mixing the colour into the key keeps results for different colours in separate cache
        // entries.
        digest.update((ID + color).toByteArray(Key.CHARSET))
    }

    override fun transform(@NonNull pool: BitmapPool, @NonNull bitmap: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        // outWidth and outHeight are ignored; the output always has the source's size, with
        // ARGB_8888 used when the source has no config.
        val result = pool[width, height, bitmap.config ?: Bitmap.Config.ARGB_8888]
        result.density = bitmap.density
        val canvas = Canvas(result)
        val paint = Paint()
        paint.isAntiAlias = true
        // SRC_ATOP keeps the source alpha, so transparent areas stay transparent and visible
        // pixels take the colour.
        paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return result
    }

    override fun equals(o: Any?): Boolean {
        return o is ColorFilterTransformation && o.color == color
    }

    override fun hashCode(): Int {
        // Consistent with equals because both depend only on color.
        return 1049294786 + color
    }

    override fun toString(): String {
        return "ColorFilterTransformation(color=$color)"
    }

    companion object {
        private const val ID = "com.ralmelix.gds.component.common.ColorFilterTransformation"
    }
}
