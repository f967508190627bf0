/*
 * A dialog that closes on a touch outside it and closes itself five seconds after each show; a new
 * show cancels the prior timer first.
 */
package com.ebay.kr.mage.ui.smiledelivery

import android.app.Dialog
import android.view.MotionEvent

import com.ebay.kr.mage.concurrent.MageDispatchers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SmileDeliveryDawnTooltip protected constructor() : Dialog(null) {
    /**
     * Timer from the latest show; null before the first show.
     */
    private var autoDismissJob: Job? = null
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            dismiss()
        }
        // Returns false so the touch stays unconsumed, even after dismissing.
        return false
    }

    override fun show() {
        super.show()
        // Dismiss the tooltip automatically after five seconds if it is still visible.
        autoDismissJob?.cancel()
        autoDismissJob = CoroutineScope(MageDispatchers.dispatcher()).launch {
            delay(5000)
            if (this@SmileDeliveryDawnTooltip.isShowing) {
                dismiss()
            }
        }
    }
}
