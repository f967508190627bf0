/*
 * Hooks the image viewer's view model to the layout with three observers bound to the fragment's
 * view lifecycle. Viewer data and the image-only flag both feed ReviewViewerDataObserver, where
 * mode 0 handles new data and any other mode toggles the content panel, so the integers passed
 * here must match that switch. Image paging state reaches the load state handler, which acts only
 * on failure.
 */
package com.ebay.kr.auction.vip.original.review.ui

import com.ebay.kr.auction.databinding.ReviewBinding
import com.ebay.kr.auction.vip.original.review.data.ReviewViewModel
import com.ebay.kr.mage.arch.event.EventObserver

internal class ReviewViewerBindingInitializer(
    private val viewerFragment: ReviewViewerFragment,
) : (ReviewBinding) -> Unit {
    override fun invoke(binding: ReviewBinding) {
        with(viewerFragment.viewModel as ReviewViewModel) {
            viewerData.observe(
                viewerFragment.viewLifecycleOwner,
                ReviewViewerDataObserver(
                    viewerFragment,
                    binding,
                    0,
                ),
            )

            showViewerImageOnly.observe(
                viewerFragment.viewLifecycleOwner,
                ReviewViewerDataObserver(
                    viewerFragment,
                    binding,
                    1,
                ),
            )

            reviewImagePagingState.observe(
                viewerFragment.viewLifecycleOwner,
                EventObserver(viewerFragment, ReviewViewerLoadStateHandler(viewerFragment)),
            )
        }
    }
}
