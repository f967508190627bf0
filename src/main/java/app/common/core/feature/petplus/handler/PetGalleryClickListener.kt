package app.common.core.feature.petplus.handler

import android.view.View
import app.common.core.feature.petplus.listener.PetGalleryListener

/**
 * The pet-plus home's gallery button: hands the tap to its listener.
 */
class PetGalleryClickListener(private val listener: PetGalleryListener?) : View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.onGallery()
    }
}
