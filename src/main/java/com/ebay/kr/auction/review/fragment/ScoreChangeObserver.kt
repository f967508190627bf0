/*
 * For a non-null score, rebinds the score text through ScoreTextBinder; a null score leaves the
 * text unchanged.
 */
package com.ebay.kr.auction.review.fragment

class ScoreChangeObserver(private val fragment: ReviewWriteFragment) : (Int?) -> Unit {
    override fun invoke(score: Int?) {
        with(score) {
            if(this != null) {
                fragment.withBinding(ScoreTextBinder(fragment, score))
            }
        }
    }
}
