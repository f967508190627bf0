/*
 * A function object that, given a zoom binding, launches a coroutine on the fragment that runs
 * ScalableUpdateJob with the stored first and last visible positions.
 */
package com.ebay.kr.auction.vip.original.detail.ui

import com.ebay.kr.auction.databinding.ItemDetailZoomBinding
import kotlinx.coroutines.launch

internal class LaunchScalableUpdate(private val fragment: VipDetailFragment, private val firstVisiblePosition: Int, private val lastVisiblePosition: Int):
    (ItemDetailZoomBinding) -> Unit {
    override fun invoke(binding: ItemDetailZoomBinding) {
        fragment.launch { ScalableUpdateJob(fragment, firstVisiblePosition, lastVisiblePosition, binding) }
    }
}
