package app.main.core.common.smilepay.cardscan

import android.app.Activity
import android.view.View

/** The card scan's back button: the scan ends with no card. */
class BackClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
