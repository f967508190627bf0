package com.ebay.kr.picturepicker.gallery

import android.content.Context

import logging.AppLogger
import app.gallery.GalleryPicture as GalleryImage

/**
 * Fetches the next page of gallery images and passes them to [handler], logging any failure.
 *
 * @param handler Callback for when the loading is complete.
 */
internal class LoadImagesCoroutine(
    private val handler: Function1<List<GalleryImage>, Unit>,
    private val viewModel: GalleryViewModel,
    private val context: Context,
    private val pageSize: Int,
) {

    /**
     * Any failure from the query or the handler is only logged at debug level. The gallery then
     * simply stops growing instead of crashing.
     */
    fun run() {
        try {
            this@LoadImagesCoroutine.handler(viewModel.fetchGalleryImages(context, pageSize))
        } catch (e: Throwable) {
            AppLogger.d("GalleryViewModel, ${e.message ?: ""}")
        }
    }
}
