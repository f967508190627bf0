/*
 * Shows a centered dialog over a 30% dim with a transparent background and a slide animation, and
 * its only behaviour is closing when the close view is tapped. All window setup runs in onCreate
 * inside runCatching, so any exception during setup dismisses the dialog instead of propagating.
 */
package com.ebay.kr.auction.oneday.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.ebay.kr.auction.R

/**
 * 마트 당일배송 지점 설정 다이얼로그
 */
@StabilityInferred(parameters = 1)
class MartOnedayBranchSettingDialog(context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Local function passed by reference as the click listener; only the close id reacts, and
        // any other id is ignored.
        fun onClickListener(view: View) {
            when (view.id) {
                R.id.close -> dismiss()
            }
        }
        super.onCreate(savedInstanceState)
        runCatching {
            // A fresh LayoutParams replaces the window's attributes wholesale, so FLAG_DIM_BEHIND
            // is the only flag kept; a dimAmount of 0.3 darkens what lies behind the dialog by
            // 30%.
            val windowManager = WindowManager.LayoutParams().apply {
                flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
                dimAmount = 0.3f
                gravity = Gravity.CENTER
            }
            with(window) {
                this?.run {
                    attributes = windowManager
                    // The no-title feature has to be requested before setContentView below, or the
                    // window rejects it.
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    attributes.windowAnimations = R.style.DialogSlideAnimation
                    setBackgroundDrawable(
                        ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent))
                    )
                    setContentView(R.layout.dialog_mart_oneday_branch_setting)
                    attributes.width = WindowManager.LayoutParams.MATCH_PARENT
                }
                // Qualified with the dialog because the receiver here is the nullable window, not
                // the dialog.
                this@MartOnedayBranchSettingDialog.findViewById<TextView>(R.id.close).setOnClickListener(::onClickListener)
            }
        }.onFailure {
            dismiss()
        }
    }
}
