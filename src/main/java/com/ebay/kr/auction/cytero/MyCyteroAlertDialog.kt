/*
 * Builds a dialog without a title from the dialog_content layout. Its window spans the screen
 * width minus a margin on each side and sits centered over a 30% dim. It closes from its close
 * button, the back key or a touch outside. Callers fill its text with setContent.
 */
package com.ebay.kr.auction.cytero

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.ebay.kr.auction.R
import com.ebay.kr.auction.databinding.DialogContentBinding

class MyCyteroAlertDialog(
    context: Context
) : Dialog(context) {
    private val binding: DialogContentBinding

    init {
        val inflater = LayoutInflater.from(context)
        val inflateView = inflater.inflate(R.layout.dialog_content, null)
        binding = DialogContentBinding.bind(inflateView)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        window?.apply {
            setBackgroundDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        this.context,
                        2131100696
                    )
                )
            )

            val horizontalMargin = this.context.resources.getDimensionPixelSize(R.dimen.dialog_margin_from_screen_edge)
            // Width example: a 1080 px screen with a 48 px margin gives 1080 - 96 = 984 px, while
            // the height wraps the content.
            val width = this.context.resources.displayMetrics.widthPixels - (horizontalMargin * 2)

            window?.setLayout(
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // flags is assigned rather than combined, so FLAG_DIM_BEHIND is the only window flag
            // this line leaves set.
            attributes = attributes.apply {
                flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
                dimAmount = 0.3f
                gravity = Gravity.CENTER
                windowAnimations = R.style.DialogAnimation
            }
        }

        setCancelable(true)
        setCanceledOnTouchOutside(true)

        binding.dialogCloseBtn.setOnClickListener {
            if (isShowing) dismiss()
        }
    }

    fun setContent(content: String) {
        binding.content.text = content
    }
}
