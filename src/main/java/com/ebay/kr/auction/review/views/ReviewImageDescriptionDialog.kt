/*
 * Shows a centered, dimmed dialog for typing an image description of at most 100 characters. OK
 * passes the current text, which may be empty, to the callback from setImageInfoFunc and then
 * dismisses, and close only dismisses. Assigning the filter array replaces any input filters set
 * in the layout.
 */
package com.ebay.kr.auction.review.views

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import com.ebay.kr.auction.databinding.InputTextDialogBinding
import com.ebay.kr.auction.review.ext.MaxLengthToastFilter
import log.AppLogger

class ReviewImageDescriptionDialog(context: Context) : Dialog(context) {
    private var imageInfoFunc: ((text: String) -> Unit)? = null
    private lateinit var binding: InputTextDialogBinding
    /**
     * Reads the lateinit binding on first access, so using it before onCreate throws.
     */
    val etInputTextView: EditText by lazy {
        binding.etInputText
    }

    /**
     * Replaces any earlier callback; without one, OK only dismisses.
     */
    fun setImageInfoFunc(imageInfoFunc: (text: String) -> Unit) {
        this.imageInfoFunc = imageInfoFunc
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A failure while building the view is logged, and the dialog is closed if it is showing.
        try {
            // 기본 타이틀 제거
            requestWindowFeature(Window.FEATURE_NO_TITLE)

            //xml 레이아웃 파일을 binding
            binding = InputTextDialogBinding.inflate(layoutInflater)
            setContentView(binding.root)

            val params = WindowManager.LayoutParams()

            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
            params.dimAmount = 0.35f
            params.gravity = Gravity.CENTER
            window?.apply {
                attributes = params
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }

            setCancelable(true)
            setCanceledOnTouchOutside(false)

            // 입력창 대신 타이틀에 포커스를 둠
            binding.tvTitle.run {
                // Making the title focusable and requesting focus keeps the input field from
                // holding focus when the dialog opens.
                isFocusable = true
                isFocusableInTouchMode = true
                requestFocus()
            }

            binding.tvBtnOk.setOnClickListener {
                if (isShowing) {
                    // The callback runs before dismiss, while the dialog is still showing.
                    imageInfoFunc?.invoke(etInputTextView.text.toString())
                    dismiss()
                }
            }

            binding.tvBtnClose.setOnClickListener {
                if (isShowing) {
                    dismiss()
                }
            }

            //최대 글자수를 100자로 한정함.
            etInputTextView.filters = arrayOf<InputFilter>(MaxLengthToastFilter(100, context))
        } catch (e: Exception) {
            AppLogger.logException(e)
            if (isShowing)
                dismiss()
        }
    }
}
