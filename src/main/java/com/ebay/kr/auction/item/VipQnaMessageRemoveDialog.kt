/*
 * Confirmation dialog for removing one Q&A talk message. The Remove button passes the message's
 * seqNo and qnaNo to the listener and dismisses, but only when both numbers are positive and a
 * listener exists; otherwise it shows a toast and stays open. Cancel and the back key just dismiss
 * it, with no callback.
 */
package com.ebay.kr.auction.item

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.DialogButtonsBinding
import log.AppLogger
import qna.ItemQATalkMessage

/**
 * talkData and listener may be null, and either one being null makes onRemove show the toast
 * instead of removing.
 */
class VipQnaMessageRemoveDialog(context: Context, private val talkData: ItemQATalkMessage?, private val listener: RemoveListener?) : Dialog(context) {

    fun interface RemoveListener {
        fun onRemove(seqNo: Int, qnaNo: Int)
    }

    private val binding = LayoutInflater.from(context)
        .inflate(R.layout.dialog_buttons, null, false)
        .let { DialogButtonsBinding.bind(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val lp = WindowManager.LayoutParams()
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        lp.dimAmount = 0.35f
        lp.gravity = Gravity.CENTER
        window?.setAttributes(lp)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(binding.root)
        // Spans the full window width, unlike the wrap-content type selection dialog.
        window?.attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        setCancelable(true)
        setCanceledOnTouchOutside(false)
        binding.btnCancel.setOnClickListener {
            onCancel()
        }
        binding.btnRemove.setOnClickListener {
            onRemove()
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (isShowing()) {
                dismiss()
                // While the dialog is showing, the back release is consumed here by dismissing and
                // returning false; in every other case the superclass handles the key.
                return false
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    private fun onCancel() {
        if (isShowing()) {
            dismiss()
            AppLogger.d("$TAG, 취소")
        }
    }

    fun onRemove() {
        if (isShowing()) {
            talkData?.also {
                // For example, seqNo 12 with qnaNo 7 is reported as onRemove(12, 7), while seqNo
                // 12 with qnaNo 0 falls through to the toast.
                if (it.seqNo > 0 && it.qnaNo > 0 && listener != null) {
                    listener.onRemove(it.seqNo, it.qnaNo)
                    dismiss()
                    AppLogger.d("$TAG, 삭제:" + it.seqNo + ", " + it.qnaNo)
                    return
                }
            }
            Toast.makeText(context, R.string.toast_message_remove_parm, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private const val TAG = "VipQnaMessageRemoveDialog"
    }
}
