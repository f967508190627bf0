package app.shared.core.main.review.scene

import android.transition.Fade
import android.transition.TransitionManager
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.shared.core.main.AppResIds

/**
 * Fades the fragment's scene root in once it is laid out; the layout keeps it invisible until then.
 */
class SceneEnterRunnable(private val fragment: Fragment) : Runnable {
    override fun run() {
        val sceneRoot = fragment.view?.findViewById<ViewGroup>(AppResIds.id.sceneRoot) ?: return
        (sceneRoot.parent as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it, Fade(Fade.IN)) }
        sceneRoot.visibility = View.VISIBLE
    }
}
