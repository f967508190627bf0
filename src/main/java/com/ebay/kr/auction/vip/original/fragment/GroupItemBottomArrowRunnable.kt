/*
 * Deselects the next-arrow button and starts the animation the fragment builds with both flags
 * false and the given distance.
 */
package com.ebay.kr.auction.vip.original.fragment

internal class GroupItemBottomArrowRunnable(
    private val fragment: GroupItemDetailFragment,
    private val distance: Int,
) : Runnable {
    override fun run() {
        val downAnimation = fragment.getArrowButtonAnimation(
            false,
            false,
            distance
        )
        fragment.ivNextButton.isSelected = false
        fragment.ivNextButton.startAnimation(downAnimation)
    }
}
