/*
 * Waits 200 ms after receiving the write-screen binding, then runs ReviewWriteEnterBinder through
 * a runnable posted on the scene root view.
 */
package com.ebay.kr.auction.review.fragment

import com.ebay.kr.auction.databinding.ReviewWriteBinding

class DelayedSceneRevealer(private val fragment: ReviewWriteFragment) : (ReviewWriteBinding) -> Unit {
    override fun invoke(binding: ReviewWriteBinding) {
        binding.clSceneRoot.postDelayed({
            ReviewWriteEnterBinder(fragment).invoke(binding)
        }, 200L)
    }
}
