package app.main.core.common.smilepay.cardscan

import android.app.Activity
import android.view.View

/** The card scan's manual entry: the scan ends with no card, so the caller's form takes the number typed in. */
class ManualRegisterClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }
}
