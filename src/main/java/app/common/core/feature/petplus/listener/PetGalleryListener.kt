package app.common.core.feature.petplus.listener

/**
 * Told when the pet-plus home's gallery button is tapped.
 */
interface PetGalleryListener {
    fun onGallery()
}
