/*
 * Shows a centered, dimmed confirmation dialog with close, continue and leave controls, each
 * wrapped in a ViewTracker with a fixed log identifier. Close and continue only dismiss, while
 * leave dismisses and then runs the callback given to setLeaveFunc, so that callback should be set
 * before the user can tap.
 */
package com.ebay.kr.auction.review.views

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.ebay.kr.auction.databinding.DialogTitleBinding
import com.ebay.kr.montelena.UniqueNameBuilder
import com.ebay.kr.montelena.ViewTracker
import log.AppLogger

class ReviewCancelDialog(context: Context) : Dialog(context) {
    private lateinit var binding: DialogTitleBinding
    /**
     * "나가기" 클릭 시 호출되는 함수
     */
    private var leaveFunc: (() -> Unit)? = null

    /**
     * Replaces any earlier callback; if it is never called, tapping leave only dismisses.
     */
    fun setLeaveFunc(leaveFunc: () -> Unit) {
        this.leaveFunc = leaveFunc
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requestWindowFeature must run before setContentView or Android throws; any failure here
        // is logged and the dialog is closed if it is already showing.
        try {
            // 기본 타이틀 제거
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            //xml 레이아웃 파일을 binding
            binding = DialogTitleBinding.inflate(layoutInflater)
            setContentView(binding.root)

            val params = WindowManager.LayoutParams()

            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            params.dimAmount = 0.35f
            params.gravity = Gravity.CENTER
            window?.apply {
                // The new params replace the window's whole attribute set, dimming what is behind
                // to 35%, and the transparent drawable removes the default window background.
                attributes = params
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            // A back press cancels the dialog, but a touch outside it does not.
            setCancelable(true)
            setCanceledOnTouchOutside(false)

            //닫기버튼
            ViewTracker(binding.ivBtnCancel).apply {
                setUniqueNameBuilder(CloseIconLogId())
                setClickListener {
                    if (isShowing) dismiss()
                }
                bindListeners()
            }

            ViewTracker(binding.tvDialogContinue).apply {
                setUniqueNameBuilder(ContinueLogId())
                setClickListener {
                    if (isShowing) dismiss()
                }
                bindListeners()
            }

            ViewTracker(binding.tvDialogLeave).apply {
                setUniqueNameBuilder(LeaveLogId())
                setClickListener {
                    // Dismiss runs first, so the dialog is already closed when leaveFunc runs.
                    if (isShowing) {
                        dismiss()
                        leaveFunc?.invoke()
                    }
                }
                bindListeners()
            }
        } catch (e: Exception) {
            AppLogger.logException(e)
            if (isShowing)
                dismiss()
        }
    }

    /**
     * Each builder returns a fixed identifier string that is handed to ViewTracker through
     * setUniqueNameBuilder for its matching control.
     */
    class CloseIconLogId : UniqueNameBuilder {
        override fun build(): String {
            return "100002041"
        }
    }

    class LeaveLogId : UniqueNameBuilder {
        override fun build(): String {
            return "100002042"
        }
    }

    class ContinueLogId : UniqueNameBuilder {
        override fun build(): String {
            return "100002043"
        }
    }
}
