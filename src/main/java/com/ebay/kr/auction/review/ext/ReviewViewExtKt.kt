/*
 * View helpers for the review screens: image loading on a nullable receiver, fade-in and fade-out
 * animations, and bounds transitions, all sharing one path interpolator. The fades set the
 * starting visibility themselves and hand the final state to VisibilityAnimationListener, so
 * visibility stays in step with the alpha change.
 */
package com.ebay.kr.auction.review.ext

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.widget.ImageView
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.transition.AutoTransition
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import com.ebay.kr.mage.common.ImageLoader
import com.ebay.kr.mage.common.extension.GlideImageOptions

fun ImageView?.displayImage(url: String?, requestOption: GlideImageOptions? = null) {
    this ?: return

    // Clearing first keeps a recycled view from showing an old image when the new url is null or
    // blank.
    setImageDrawable(null)
    if (url.isNullOrBlank()) {
        return
    }

    ImageLoader.displayImageWithOptions(
        context,
        url,
        this,
        requestOption ?: GlideImageOptions()
    )
}

/**
 * 특정 뷰를 페이드인 시킨다.
 */
fun View?.startFadeInAnimation(duration: Long, startOffset: Long = 0) {
    this ?: return
    val animation = AlphaAnimation(0f, 1f)
    // Starting invisible hides the view during the start offset; the listener makes it visible
    // once the animation starts.
    visibility = View.INVISIBLE
    animation.setAnimationListener(
        VisibilityAnimationListener(this, true)
    )
    animation.interpolator = PathInterpolatorCompat.create(0.4f, 0.3f, 0f, 1f)
    animation.duration = duration
    animation.setStartOffset(startOffset)
    val animationSet = AnimationSet(false)
    animationSet.addAnimation(animation)
    // Assigning the animation attaches it rather than starting it; with no start time set, it
    // begins on the next drawn frame.
    this.animation = animationSet
}

/**
 * 특정 뷰를 페이드아웃 시킨다.
 */
fun View?.startFadeOutAnimation(duration: Long, startOffset: Long = 0)
{
    if (this != null)
    {
        val animation = AlphaAnimation(1f, 0f)
        visibility = View.VISIBLE
        animation.setAnimationListener(
            VisibilityAnimationListener(this, false)
        )
        animation.interpolator = PathInterpolatorCompat.create(0.4f, 0.3f, 0f, 1f)
        animation.duration = duration
        animation.setStartOffset(startOffset)
        val animationSet = AnimationSet(false)
        animationSet.addAnimation(animation)
        this.animation = animationSet
    }
}

/**
 * Returns an AutoTransition targeting only the given view, or null for a null view; the duration
 * defaults to REVIEW_TRANSITION_DURATION, 500 ms.
 */
fun getAutoTransition(view: View?, delay: Long = 0, duration: Long = AnimationConfig.REVIEW_TRANSITION_DURATION): Transition?
{
    if (view != null)
    {
        return AutoTransition()
            .setDuration(duration)
            .setStartDelay(delay)
            .setInterpolator(PathInterpolatorCompat.create(0.4f, 0.3f, 0f, 1f))
            .addTarget(view)
    }

    return null
}

/**
 * Same as getAutoTransition, but animates only bounds changes through ChangeBounds.
 */
fun getTransition(view: View?, delay: Long = 0, duration: Long = AnimationConfig.REVIEW_TRANSITION_DURATION): Transition?
{
    if (view != null)
    {
        return ChangeBounds()
            .setDuration(duration)
            .setStartDelay(delay)
            .setInterpolator(PathInterpolatorCompat.create(0.4f, 0.3f, 0f, 1f))
            .addTarget(view)
    }

    return null
}
