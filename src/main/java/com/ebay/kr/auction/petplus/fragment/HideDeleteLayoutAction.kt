/*
 * Cancel button handler: it only hides the delete/modify confirmation layout and leaves the
 * selected galleryId as it is.
 */
package com.ebay.kr.auction.petplus.fragment

import android.view.View
import androidx.core.view.isVisible
import com.ebay.kr.auction.databinding.GalleryFragmentBinding

// 취소 버튼
class HideDeleteLayoutAction(private val binding: GalleryFragmentBinding) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.petGalleryDeleteLayout.isVisible = false
    }
}
