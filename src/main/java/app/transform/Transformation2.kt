package app.transform

import android.graphics.Bitmap

import coil3.size.Size

abstract class Transformation2 {
    // Identifies this transformation; equality and hashing are based on it.
    abstract val cacheKey: String

    /**
     * Transforms [input] using the rules specified by [size].
     */
    abstract fun transform(input: Bitmap, size: Size): Bitmap?

    final override fun equals(other: Any?): Boolean {
        // Two instances with equal cacheKey are interchangeable, so cacheKey must encode every
        // parameter that changes the output.
        return this === other || other is Transformation2 && cacheKey == other.cacheKey
    }

    final override fun hashCode(): Int {
        return cacheKey.hashCode()
    }

    final override fun toString(): String {
        return "Transformation(cacheKey=$cacheKey)"
    }
}
