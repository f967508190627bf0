/*
 * Configures Glide for the whole app. It keeps the image disk cache in the app's internal cache
 * directory with a size limit, and by default it decodes images as full 32-bit ARGB_8888 bitmaps.
 */
package com.ebay.kr.base.context;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

@GlideModule
public class AppImageGlideModule extends AppGlideModule
{
	/**
	 * 314572800 bytes is 300 × 1024 × 1024.
	 */
	private static final int DISK_CACHE_SIZE = 314572800; // 300mb

	@Override
	public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder)
	{
		builder.setDiskCache(new InternalCacheDiskCacheFactory(context, DISK_CACHE_SIZE));
		Log.d("GLIDE" , String.format("disk size = %d", DISK_CACHE_SIZE));
		// ARGB_8888 takes 4 bytes per pixel, so a 100 × 100 image takes 40,000 bytes of memory.
		builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
	}
}
