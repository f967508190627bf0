/*
 * Shows a cancelable info dialog centered over a 30% dim, with a transparent window background so
 * only the inflated layout is visible. Its OK button or an outside touch closes it, and any setup
 * failure dismisses it.
 */
package com.ebay.kr.auction.oneday.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ebay.kr.auction.R

class MartOnedayRecentOrdersInfoDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        runCatching {

            // A fresh LayoutParams replaces the window attributes; the width set later is applied
            // to this same object.
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            layoutParams.dimAmount = 0.3f
            layoutParams.gravity = Gravity.CENTER
            window?.let {
                it.attributes = layoutParams
                // The framework requires window features to be requested before setContentView.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                it.attributes.windowAnimations = R.style.WiniDialogAnimation
                it.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(it.context, android.R.color.transparent)))
                it.setContentView(R.layout.mart_oneday_recent_orders_info_dialog)
                it.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            }
            setCancelable(true)
            setCanceledOnTouchOutside(true)

            findViewById<TextView>(R.id.btn_ok).setOnClickListener {
                dismiss()
            }
        }
            .onFailure {
                dismiss()
            }
    }
}
