package coil3.transition

import android.graphics.drawable.Drawable
import android.view.View

/**
 * Implementers must provide the view and a current drawable, which may be null.
 */
interface e : w.a_2 {

    /** The [View] backing this target. */
    val view: View

    /** The target's current [Drawable], or null. */
    fun c(): Drawable?
}
