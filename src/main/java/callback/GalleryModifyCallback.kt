package callback

/**
 * A gallery row's more menu on the member's own post: the post to modify or delete.
 */
interface GalleryModifyCallback {
    fun onModify(galleryId: Long)
}
