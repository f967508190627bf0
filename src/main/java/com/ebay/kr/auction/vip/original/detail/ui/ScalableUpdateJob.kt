/*
 * Turns zooming of the frame on only when the items at both the first and last visible positions
 * are VipDetailWebViewData; otherwise it turns zooming off and resets the scale factor to 1.0.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import app.vip.VipDetailWebViewData
import com.ebay.kr.auction.databinding.ItemDetailZoomBinding

internal suspend fun ScalableUpdateJob(
    fragment: VipDetailFragment,
    firstVisiblePosition:Int,
    lastVisiblePosition:Int,
    binding: ItemDetailZoomBinding
) {
    // 처음과 마지막으로 보이는 아이템이 모두 VipDetailWebViewData 일 때만 확대 가능
    val itemRecentPosition = fragment.viewModel.items.value?.getOrNull(firstVisiblePosition) ?: return
    // Returns without touching the binding if the item list is null or either index is out of
    // range, so the previous zoom state stays as it was.
    val itemLastPosition = fragment.viewModel.items.value?.getOrNull(lastVisiblePosition) ?: return

    if (itemLastPosition !is VipDetailWebViewData) {
        binding.scalableFrameLayout.setScalable(false)
        binding.scalableFrameLayout.setScaleFactor(1.0f)
    } else if (itemRecentPosition is VipDetailWebViewData){
        // 만약 이전 아이템 또한 VipDetailWebViewData 라면 여전히 scalable 해야한다.
        binding.scalableFrameLayout.setScalable(true)
    } else {
        binding.scalableFrameLayout.setScalable(false)
        binding.scalableFrameLayout.setScaleFactor(1.0f)
    }
}
