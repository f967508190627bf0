/*
 * Launches a coroutine on the fragment that shows the zoom guide for a while and then fades it
 * out. It runs only if three things hold: the item at the given list position is
 * VipDetailWebViewData, the guide is still fully opaque, and the preview status code equals
 * PreviewImageType.Origin's value.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import android.animation.Animator
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.ebay.kr.auction.databinding.ItemDetailZoomBinding
import com.ebay.kr.auction.vip.original.detail.data.DetailViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.vip.PreviewImageType
import app.vip.VipDetailWebViewData

internal class ZoomGuideLaunchLambda(
    private val `this$0`: VipDetailFragment,
    private val `$firstVisiblePosition`: Int,
) : Function1<ItemDetailZoomBinding, Unit> {
    override operator fun invoke(binding: ItemDetailZoomBinding) {
        // Shows the zoom guide for an original-size preview, then fades it out after a short delay.
        `this$0`.launch {
            val tvZoomGuideView = binding.tvZoomGuideView
            // A missing list, or a position outside it, also skips the guide through getOrNull.
            // Once a run fades alpha to 0, later calls return here, so the guide shows at most
            // once unless its alpha is set back to 1.
            if ((`this$0`.viewModel as DetailViewModel).items.value?.getOrNull(`$firstVisiblePosition`) !is VipDetailWebViewData || tvZoomGuideView.alpha != 1.0f) {
                return@launch
            }
            val detail = (`this$0`.viewModel as DetailViewModel).data.value?.detail ?: return@launch
            val previewStatus = detail.previewStatus
            if (previewStatus?.statusCode != PreviewImageType.Origin.value) {
                return@launch
            }
            tvZoomGuideView.visibility = View.VISIBLE
            // This wait is cancelled together with the fragment's coroutine scope, and then the
            // fade never starts.
            delay(3000L)
            tvZoomGuideView.animate().alpha(0.0f).setDuration(300L).setInterpolator(AccelerateDecelerateInterpolator()).setListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
                override fun onAnimationCancel(animation: Animator) = Unit
                // Setting GONE after the fade stops the now invisible guide from taking up layout
                // space. Its alpha stays at 0.
                override fun onAnimationEnd(animation: Animator) {
                    tvZoomGuideView.visibility = View.GONE
                }
            })
        }
    }
}
