/*
 * Click handler that only hides the page's delete layout and leaves the selected gallery item and
 * its data untouched.
 */
package com.ebay.kr.auction.petplus.fragment

import android.view.View
import com.ebay.kr.auction.databinding.FragmentPetMyPageBinding

internal class PetGalleryHideHandler(private val thisApply: FragmentPetMyPageBinding) : (View) -> Unit {
    override fun invoke(view: View) {
        thisApply.petGalleryDeleteLayout.visibility = View.GONE
    }
}
