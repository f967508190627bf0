/*
 * Deselects the previous-arrow button and starts the fragment's arrow animation built with flags
 * false and true and the given distance.
 */
package com.ebay.kr.auction.vip.original.fragment

internal class GroupItemTopArrowRunnable(
    private val fragment: GroupItemDetailFragment,
    private val distance: Int,
) : Runnable {
    override fun run() {
        val downAnimation = fragment.getArrowButtonAnimation(false, true, distance)
        fragment.ivPrevButton.isSelected = false
        fragment.ivPrevButton.startAnimation(downAnimation)
    }
}
