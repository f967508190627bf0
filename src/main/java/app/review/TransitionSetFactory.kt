package app.review

import androidx.core.view.animation.PathInterpolatorCompat
import androidx.transition.ChangeBounds
import androidx.transition.ChangeTransform
import androidx.transition.Transition
import androidx.transition.TransitionSet
import com.ebay.kr.auction.review.ext.AnimationConfig

/**
 * Builds the review screen's scene change from its items, all running together, each with its own
 * start delay; null when no item has a view.
 */
object TransitionSetFactory {

    fun create(items: List<TransitionItem>): TransitionSet? {
        val present = items.filter { it.target != null }
        if (present.isEmpty()) return null
        return TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            for (item in present) {
                val transition: Transition = if (item.applyResetScale) {
                    TransitionSet().addTransition(ChangeBounds()).addTransition(ChangeTransform())
                } else {
                    ChangeBounds()
                }
                transition.setDuration(AnimationConfig.REVIEW_TRANSITION_DURATION)
                    .setStartDelay(item.delay)
                    .setInterpolator(PathInterpolatorCompat.create(0.4f, 0.3f, 0f, 1f))
                    .addTarget(item.target!!)
                item.extra?.invoke(transition)
                addTransition(transition)
            }
        }
    }
}
