/*
 * Turns a GlideImageOptions into Glide request options and applies them to a request builder. One
 * RequestOptions is changed step by step for each option, a cross-fade may be set directly on the
 * builder, and the options are applied last. roundWith joins corner rounding with center crop when
 * both are wanted.
 */
package com.ebay.kr.mage.common.extension

import android.content.res.Resources
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifOptions
import com.bumptech.glide.request.RequestOptions

fun applyImageOptions(requestBuilder: RequestBuilder<*>, options: GlideImageOptions?) {
    val requestOptions = RequestOptions()
    // With null options, an unchanged RequestOptions is still applied.
    options?.let { justOptions ->
        // disk cache
        if (!justOptions.useDiskCache) {
            requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE)
        }
        // This runs after the NONE rule, so useDiskCache false together with useFullDiskCache true
        // ends with ALL.
        if (justOptions.useFullDiskCache) {
            requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL)
        }
        // crop options
        if (justOptions.centerCrop) {
            // If rounding applies later, roundWith calls transform again and replaces this crop,
            // adding CenterCrop back itself when needed.
            requestOptions.transform(
                CenterCrop()
            )
        }

        // placeholder
        if (justOptions.placeHolderImageResId > 0) {
            requestOptions.placeholder(justOptions.placeHolderImageResId)
        }

        // This is set after the resource id, so when both are given the drawable placeholder wins.
        justOptions.placeHolderDrawable?.let {
            requestOptions.placeholder(it)
        }

        // auto play back options
        if (justOptions.useAutoPlayBack) {
            requestOptions.set(GifOptions.DISABLE_ANIMATION, true)
        }

        // resize
        if (justOptions.imageWidth > 0 && justOptions.imageHeight > 0) {
            requestOptions.override(justOptions.imageWidth, justOptions.imageHeight)
        }

        // radius
        if (justOptions.imageRadius > 0) {
            // imageRadius is scaled by the system display density, so 8 at density 2.75 gives 22
            // pixels.
            val halfRadius =
                justOptions.imageRadius * Resources.getSystem().displayMetrics.density
            // Any side other than ALL, TOP and LEFT leaves the image unrounded.
            when (justOptions.roundedCornerType) {
                EdgeSide.ALL ->
                    requestOptions.roundWith(
                        justOptions.centerCrop,
                        RoundedCorners(halfRadius.toInt())
                    )

                EdgeSide.TOP ->
                    requestOptions.roundWith(
                        justOptions.centerCrop,
                        GranularRoundedCorners(
                            halfRadius.toFloat(),
                            halfRadius.toFloat(),
                            0.toFloat(),
                            0.toFloat()
                        )
                    )

                // The arguments run top-left, top-right, bottom-right, bottom-left, so only the
                // two left corners are rounded.
                EdgeSide.LEFT ->
                    requestOptions.roundWith(
                        justOptions.centerCrop,
                        GranularRoundedCorners(
                            halfRadius.toFloat(),
                            0.toFloat(),
                            0.toFloat(),
                            halfRadius.toFloat()
                        )
                    )

                else -> {}
            }
        }
        // memory cache
        requestOptions.skipMemoryCache(!justOptions.useMemoryCache)
        // fade options
        if (justOptions.useFade) {
            // The transition is set on the builder itself rather than in requestOptions, and it
            // assumes a Drawable-typed builder.
            @Suppress("UNCHECKED_CAST")
            (requestBuilder as RequestBuilder<Drawable>).transition(DrawableTransitionOptions.withCrossFade())
        }
    }
    requestBuilder.apply(requestOptions)
}

private fun RequestOptions.roundWith(centerCrop: Boolean, corners: BitmapTransformation) {
    // CenterCrop comes before the corners, so the rounding is applied to the cropped bitmap.
    if (centerCrop) transform(CenterCrop(), corners) else transform(corners)
}
