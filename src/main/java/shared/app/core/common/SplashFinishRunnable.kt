package shared.app.core.common

import android.app.Activity

/**
 * Closes the splash screen when its time is up, unless it is already closing.
 */
class SplashFinishRunnable(private val activity: Activity) : Runnable {
    override fun run() {
        if (!activity.isFinishing) activity.finish()
    }
}
