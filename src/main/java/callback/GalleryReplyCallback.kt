package callback

/**
 * A gallery row's tap on its post: opens the post's detail, at the replies when position is 1.
 */
interface GalleryReplyCallback {
    fun onGalleryDetail(position: Int, galleryId: Long)
}
