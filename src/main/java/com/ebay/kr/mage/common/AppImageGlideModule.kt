/*
 * Glide app module that sets a 300 MB disk cache in the app's internal cache directory and default
 * request options that decode as ARGB_8888. Below Android 7.0 the defaults are changed to cache
 * all variants on disk, decode as RGB_565 and disallow hardware bitmaps.
 */
package com.ebay.kr.mage.common

import android.content.Context
import android.os.Build
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import logging.AppLogger

@GlideModule
public class AppImageGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // 1024 * 1024 * 300 = 314,572,800, which is still within Int range before the conversion
        // to Long.
        val diskCacheSizeBytes: Long = (1024 * 1024 * 300).toLong() // 300 MB
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, diskCacheSizeBytes))
        AppLogger.d("disk size = ${diskCacheSizeBytes.toInt()}")
        val defaultOptions: RequestOptions = RequestOptions().format(DecodeFormat.PREFER_ARGB_8888)
        // The chained results are discarded, but these RequestOptions calls modify and return the
        // same instance, so defaultOptions itself carries the changes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            /** Android 7.0 미만 메모리 절감 옵션 **/
            defaultOptions
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .format(DecodeFormat.PREFER_RGB_565)
                .disallowHardwareConfig()
        }
        builder.setDefaultRequestOptions(defaultOptions)
    }
}
