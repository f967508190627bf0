/*
 * Models one gallery entry, either a picture or a camera slot.
 */
package app.gallery

data class GalleryPicture(
    val path: String,
    val type: PictureType = PictureType.PICTURE,
    val isAvailable: Boolean = false
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it.
     */
    var isSelected = false

    enum class PictureType {
        PICTURE,
        CAMERA
    }
}
