/*
 * Click handler that asks the view model to delete the fragment's selected gallery item, then
 * hides the page's delete layout.
 */
package com.ebay.kr.auction.petplus.fragment

import android.view.View
import com.ebay.kr.auction.databinding.FragmentPetMyPageBinding

internal class PetGalleryDeleteHandler(private val fragment: PetMyPageFragment, private val thisApply: FragmentPetMyPageBinding) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.viewModel.deleteGallery(fragment.galleryId)
        thisApply.petGalleryDeleteLayout.visibility = View.GONE
    }
}
