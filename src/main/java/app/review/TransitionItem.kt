package app.review

import android.view.View
import androidx.transition.Transition

/**
 * One view of the review screen's scene change: moved after [delay] ms; with [applyResetScale]
 * its scale is animated back too; [extra] may add more targets to the same transition.
 */
class TransitionItem(
    val target: View?,
    val delay: Long = 0L,
    val applyResetScale: Boolean = false,
    val extra: ((Transition) -> Unit)? = null,
)
