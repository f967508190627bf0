/*
 * Shows a tooltip-style dialog at given pixel offsets from the screen's top-left corner, with a
 * transparent background and no dimming. The tooltip closes on an outside touch, on cancel, or
 * five seconds after each show. The constructor sets up the window before the content view is set.
 * Each show cancels the previous timer before starting a new one.
 */
package com.ebay.kr.mage.smiledelivery.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.MotionEvent
import android.view.WindowManager
import com.ebay.kr.mage.R.layout as layout
import com.ebay.kr.mage.concurrent.MageDispatchers as CoroutineContextProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

class SmileDeliveryDawnTooltip(context: Context, leftMargin: Int, topMargin: Int) : Dialog(context) {
    private val SEC_OF_5: Long = 5000
    private var dismissJob: Job? = null

    init {

        // Calculate y
        var tooltipY = topMargin
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below Android M the offset is raised by 38dp in pixels; at density 3.0, a topMargin
            // of 500 becomes 500 - 114 = 386.
            tooltipY = topMargin - (38 * Resources.getSystem().displayMetrics.density).roundToInt()
        }

        // Set layout parameters on dialog window
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.gravity = Gravity.TOP or Gravity.LEFT
        layoutParams.x = leftMargin
        layoutParams.y = tooltipY
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT

        // Set parameters to dialog window
        window?.let { dialogWindow ->
            dialogWindow.attributes = layoutParams
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // Touches outside the window go to the windows behind it, while
            // FLAG_WATCH_OUTSIDE_TOUCH still delivers ACTION_OUTSIDE to this dialog.
            dialogWindow.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH)
        }

        // Set view to window content view
        setContentView(layout.smile_delivery_dawn_tooltip)

        // Set cancel feature
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    /** If touched outside the tooltip, it is dismissed. */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            dismiss()
        }
        // The event is never marked consumed, even after a dismiss.
        return false
    }

    override fun show() {
        super.show()
        // Dismiss automatically after five seconds
        dismissJob?.cancel()
        dismissJob = CoroutineScope(CoroutineContextProvider.dispatcher()).launch {
            delay(SEC_OF_5)
            // The isShowing check skips dismiss if a touch closed the tooltip before the delay
            // ended.
            if (isShowing) dismiss()
        }
    }
}
