/*
 * Turns horizontal drags over a touch area into a star rating by finding which star image the
 * finger is over and sending its index to ReviewWriteViewModel. bindTouchArea wires the listener,
 * stars and view model, and registers an observer on ratingStarData. updateStarRating selects
 * stars up to a rating and animates the chosen one. Both paths share currentRating, so a rating
 * that is already known is not sent again.
 */
package com.ebay.kr.auction.review.views

import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.ebay.kr.auction.R
import com.ebay.kr.auction.review.viewmodels.ReviewWriteViewModel

class StarRatingTouchListener : View.OnTouchListener {
    private var startX: Float = 0f
    private var startY: Float = 0f
    /**
     * -1 means no star has been picked yet, so the first hit always differs and is sent.
     */
    private var currentRating = -1 // 아직 선택된 별점 없음
    private var viewModel: ReviewWriteViewModel? = null
    private var starImageViewList: Array<ImageView>? = null
    private var touchArea: View? = null

    fun setRatingFromX(x: Float) {
        starImageViewList?.forEachIndexed { index, star ->
            var rating = index
            // The bounds are strict, so x on a star's exact edge or in a gap changes nothing. For
            // example, with stars at 0..40 and 50..90, x=45 keeps the old rating and x=60 picks
            // index 1.
            if (x > star.left && x < star.right) {
                if (currentRating != rating) {
                    // Clamps the index to 0..5 before it is compared and sent.
                    if (rating > 5) rating = 5
                    if (rating < 0) rating = 0
                    if (currentRating != rating) {
                        currentRating = rating
                        viewModel?.setRatingStar(rating)
                    }
                }
            }
        }
    }

    fun bindTouchArea(touchArea: RelativeLayout, starImageViewList: Array<ImageView>, viewModel: ReviewWriteViewModel, owner: LifecycleOwner) {
        this.touchArea = touchArea
        this.touchArea?.setOnTouchListener(this)
        this.starImageViewList = starImageViewList
        this.viewModel = viewModel

        // 외부에서 선택한 별점을 얻기 위한 옵저버. 별점이 변경 시마다 갱신.
        viewModel.ratingStarData.observe(owner, ReviewChangeObserver(this, 0))
    }

    companion object {
        /**
         * Selects every star up to the new rating and plays the scale animation on the star at it.
         * A null rating changes nothing.
         */
        @JvmStatic
        fun updateStarRating(listener: StarRatingTouchListener, changedRating: Int?) {
            changedRating?.run {
                // Syncing currentRating here stops a later drag over the same star from sending
                // this rating back.
                listener.currentRating = this
                listener.starImageViewList?.forEachIndexed { index, star ->
                    star.isSelected = index <= this
                    if (index == this) {
                        // Posting runs the animation later on the UI thread instead of inside this
                        // loop.
                        Runnable {
                            star.apply {
                                val scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_1_5)
                                animate().setStartDelay(100).setListener(null).start()
                                startAnimation(scaleAnimation)
                            }
                        }.let {
                            star.post(it)
                        }
                    }
                }
            }
        }
    }

    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        // A null event is consumed with no action, and returning true throughout keeps later MOVE
        // and UP events coming to this listener.
        val x = motionEvent?.x ?: return true
        val y = motionEvent.y

        motionEvent.let {
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    // 터치 시작 위치 저장
                    startX = x
                    startY = y
                }

                MotionEvent.ACTION_MOVE -> {
                    setRatingFromX(x)
                }

                MotionEvent.ACTION_UP -> {
                    // 터치가 끝났을 때 최종 별점을 결정
                    setRatingFromX(x)
                    viewModel?.setTouchFinish()
                }
            }
        }
        return true
    }
}
