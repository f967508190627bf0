package com.ebay.kr.picturepicker.gallery

import app.gallery.GalleryPicture as GalleryImage

/**
 * Adds the loaded images to the gallery list and notifies the adapter.
 *
 * @param activity The gallery screen whose list receives the images.
 */
internal class ImagesLoadedHandler(
    private val activity: GalleryRenewalActivity
) : Function1<List<GalleryImage>, Unit> {
    override fun invoke(images: List<GalleryImage>) {
        // An empty page means nothing new was loaded, so the list and adapter are left unchanged.
        if (images.isNotEmpty()) {
            this@ImagesLoadedHandler.activity.pictures.addAll(images)
            this@ImagesLoadedHandler.activity.mAdapter.notifyItemRangeInserted(
                this@ImagesLoadedHandler.activity.pictures.size - images.size,
                images.size
            )
        }
    }
}
